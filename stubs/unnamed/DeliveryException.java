// Stand-in for Media3's ExoPlaybackException as a player message's target throws it.
package unnamed;

public final class DeliveryException extends Exception {
    public DeliveryException(String message, Throwable cause) {
        super(message, cause);
    }
}
