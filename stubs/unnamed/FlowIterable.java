// Stand-in for the Kotlin runtime's Iterable views (asIterable) under a renamed name, one class for
// several kinds; kind 0 is the view of an array, in its order.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

public final class FlowIterable implements Iterable<Object> {
    public final Object[] array;
    public final byte kind;

    public FlowIterable(Object[] array, byte kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        switch (this.kind) {
            case 0:
                return ArrayIteratorKt.iterator(this.array);
            default:
                throw new IllegalStateException("FlowIterable kind " + this.kind + " is not an array's view");
        }
    }
}
