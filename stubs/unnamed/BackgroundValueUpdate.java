// Stand-in for Media3's background-thread state update: posted to the background thread, it copies the new value into the background copy.
package unnamed;

public final class BackgroundValueUpdate implements Runnable {
    private final ThreadedState state;
    private final Object value;

    public BackgroundValueUpdate(ThreadedState state, Object value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public void run() {
        // Runs on the background thread, so the background copy now matches the foreground one.
        state.backgroundValue = value;
    }
}
