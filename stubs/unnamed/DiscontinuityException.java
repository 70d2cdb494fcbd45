// Stand-in for Media3's AudioSink.UnexpectedDiscontinuityException under its renamed name: a buffer
// whose timestamp is far from where the audio written so far ends.
package unnamed;

public final class DiscontinuityException extends Exception {
    public DiscontinuityException(String message) {
        super(message);
    }
}
