// Stand-in for kotlinx.coroutines' WaiterEB (package-private there): a waiter kept in a channel
// cell while the buffer expands over that cell.
package unnamed;

import kotlinx.coroutines.Waiter;

public final class BufferedWaiter {
    public final Waiter waiter;

    public BufferedWaiter(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
