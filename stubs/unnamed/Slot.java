// Stand-in for a pool's shared counter: the number of resources taken, with the current tag in bits 27-30.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Slot extends AtomicInteger {
    public Slot(int initialValue) {
        super(initialValue);
    }
}
