/*
 * Bundles several providers and a session. close closes only the resource fetched from the
 * closeable provider and leaves the other fields alone.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public ValueProvider closeable;
    public SourceHandle handle;
    public ValueProvider first;
    public ValueProvider second;
    public ValueProvider third;
    public KeyBindings session;

    @Override
    public final void close() {
        ((ClosableResource) this.closeable.get()).close();
    }
}
