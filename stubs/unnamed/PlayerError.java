// Stand-in for Media3's PlaybackException under its renamed name: a player error with its code.
package unnamed;

public class PlayerError extends Exception {
    public final int errorCode;

    public PlayerError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
