// Stand-in for the renamed task that hands one buffer to an audio sink; a failure the sink must
// not swallow escapes as AudioWriteException.
package unnamed;

public interface SinkTask {
    void run() throws AudioWriteException;
}
