// Stand-in for the drop sequence of the Kotlin runtime: the sequence without its first count elements.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class DroppingSequence implements Sequence {
    public final Sequence sequence;
    public final int count;

    public DroppingSequence(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
    }

    @Override
    public final Iterator iterator() {
        return new WrappedIterator(this);
    }
}
