// Stand-in for Media3's AudioSink.InitializationException under its renamed name: an audio output
// that could not be set up; shouldRethrow is Media3's isRecoverable (the caller retries at once).
package unnamed;

public final class AudioWriteException extends Exception {
    public final boolean shouldRethrow;

    public AudioWriteException(String message, boolean shouldRethrow) {
        super(message);
        this.shouldRethrow = shouldRethrow;
    }
}
