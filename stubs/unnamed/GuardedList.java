// Stand-in for protobuf-lite's AbstractProtobufList: a list that refuses changes once it is no
// longer mutable (the lists of a built message).
package unnamed;

import java.util.AbstractList;

public abstract class GuardedList extends AbstractList implements CopyableList {
    public boolean isMutable;

    public GuardedList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    /** Every mutation calls this first. */
    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
