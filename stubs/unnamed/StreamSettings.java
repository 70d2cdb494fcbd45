// Stand-in for OkHttp's HTTP/2 Settings, as far as flow control reads them.
package unnamed;

public final class StreamSettings {
    /** HTTP/2's initial flow-control window. */
    public static final int DEFAULT_WINDOW_SIZE = 65535;

    public int windowSize = DEFAULT_WINDOW_SIZE;

    public final int getWindowSize() {
        return this.windowSize;
    }
}
