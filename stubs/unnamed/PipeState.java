// Stand-in for the write side of an OkHttp HTTP/2 stream as its read side sees it: once the
// request is sent or dropped, reads are put under the read timeout.
package unnamed;

public final class PipeState {
    /** The write side was closed before it finished (an error or a cancel). */
    public boolean errored;
    /** The last frame (END_STREAM) was written. */
    public boolean finished;
}
