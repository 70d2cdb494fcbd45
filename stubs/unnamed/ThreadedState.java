// Stand-in for Media3's BackgroundThreadStateHandler: a value kept on two threads, the foreground
// copy read on the application thread and the background copy on the background thread.
package unnamed;

public final class ThreadedState {
    public final Object foregroundHandler;
    public final Object backgroundHandler;
    public Object foregroundValue;
    public Object backgroundValue;

    public ThreadedState(LooperHandler foregroundHandler, LooperHandler backgroundHandler, Object initial) {
        this.foregroundHandler = foregroundHandler;
        this.backgroundHandler = backgroundHandler;
        this.foregroundValue = initial;
        this.backgroundValue = initial;
    }
}
