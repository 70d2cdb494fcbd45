// Stand-in for androidx.lifecycle's SavedStateHandleController under its obfuscated name: tagged on
// a view model, bound once (o) to the saved-state registry and lifecycle that keep its handle.
package unnamed;

public final class pm3 implements AutoCloseable {
    public boolean o;
    public gc3 registry;
    public ViewModelHolder lifecycle;

    /** attachToLifecycle(registry, lifecycle). */
    public void f(gc3 registry, ViewModelHolder lifecycle) {
        if (o) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        o = true;
        this.registry = registry;
        this.lifecycle = lifecycle;
    }

    @Override
    public void close() {
        o = false;
        registry = null;
        lifecycle = null;
    }
}
