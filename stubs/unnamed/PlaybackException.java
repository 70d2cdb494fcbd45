// Stand-in for Media3's PlaybackException under the renamed name the app's player listener reads:
// a player error with its code (PlayerError).
package unnamed;

public final class PlaybackException extends PlayerError {
    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
