// Stand-in for androidx.collection's MutableObjectList under its obfuscated name: a growable list
// over an array (a, its first b slots in use), with add (a) and remove of the first equal item (k).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class hq2 {
    public Object[] a;
    public int b;

    public hq2(int initialCapacity) {
        this.a = new Object[Math.max(initialCapacity, 1)];
    }

    /** add(element). */
    public boolean a(Object element) {
        if (b == a.length) {
            a = Arrays.copyOf(a, a.length * 2);
        }
        a[b++] = element;
        return true;
    }

    /** remove(element): the first equal item goes, the later ones move up. */
    public boolean k(Object element) {
        for (int index = 0; index < b; index++) {
            if (Objects.equals(a[index], element)) {
                System.arraycopy(a, index + 1, a, index, b - index - 1);
                a[--b] = null;
                return true;
            }
        }
        return false;
    }
}
