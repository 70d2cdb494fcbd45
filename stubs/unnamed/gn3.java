// Stand-in for androidx.collection's ScatterSetWrapper under its obfuscated name: a java.util.Set
// view of a scatter set (m), whose table readers may scan directly.
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

public final class gn3 extends AbstractSet<Object> {
    public final oq2 m;

    public gn3(oq2 set) {
        this.m = set;
    }

    private ArrayList<Object> elements() {
        ArrayList<Object> out = new ArrayList<>();
        long[] control = m.a;
        for (int group = 0; group < control.length - 1; group++) {
            long word = control[group];
            for (int slot = 0; slot < 8; slot++) {
                int index = (group << 3) + slot;
                if ((word & 0xffL) < 128L && index < m.b.length) {
                    out.add(m.b[index]);
                }
                word >>= 8;
            }
        }
        return out;
    }

    @Override
    public Iterator<Object> iterator() {
        return elements().iterator();
    }

    @Override
    public int size() {
        return elements().size();
    }

    /** The wrapped set (m) under the name the set's scanner reads. */
    public oq2 getTable() {
        return this.m;
    }
}
