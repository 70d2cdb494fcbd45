// Stand-in for an array of weak references that grows as it fills (the slots a reference queue
// reports cleared ones of).
package unnamed;

import java.lang.ref.Reference;
import java.util.Arrays;

public final class ReferenceArray {
    public Reference[] slots;
    public int size;

    public ReferenceArray(Reference[] slots) {
        this.slots = slots;
    }

    public void add(Reference reference) {
        if (size == slots.length) {
            slots = Arrays.copyOf(slots, size * 2);
        }
        slots[size++] = reference;
    }
}
