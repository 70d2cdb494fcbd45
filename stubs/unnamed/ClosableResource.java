// Stand-in for the renamed store a component hands out through a provider: a resource that is
// closed without a checked exception.
package unnamed;

import java.io.Closeable;

public interface ClosableResource extends Closeable {
    @Override
    void close();
}
