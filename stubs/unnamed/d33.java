// Stand-in for the Compose runtime's PersistentVectorBuilder (its bundled kotlinx.collections.immutable)
// under its obfuscated name: a mutable list over a persistent one that builds (d) a new persistent
// list. It hands on to the runtime's builder.
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector;
import java.util.Collection;

public final class d33 {
    /** The list the builder started from, given back when nothing changed. */
    public final l1 vector;
    private final PersistentList start;
    private final PersistentVectorBuilder builder;

    /** A builder over vector, whose trie root, tail and root shift are given (a leaf: no root). */
    public d33(l1 vector, Object[] root, Object[] tail, int rootShift) {
        this.vector = vector;
        if (vector instanceof PersistentVectorTrie) {
            this.start = ((PersistentVectorTrie) vector).vector;
            this.builder = (PersistentVectorBuilder) start.builder();
        } else {
            this.start = new SmallPersistentVector(tail);
            this.builder = new PersistentVectorBuilder(start, root, tail, rootShift);
        }
    }

    public boolean addAll(Collection elements) {
        return builder.addAll(elements);
    }

    /** build(): the persistent list now held. */
    public l1 d() {
        PersistentList built = builder.build();
        return built == start ? vector : PersistentVectorTrie.of(built);
    }
}
