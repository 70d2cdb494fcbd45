// Stand-in for Media3's FlagSet under a second renamed name (the one command sets hold): a set of int
// flags, read by flag or by position.
package unnamed;

import android.util.SparseBooleanArray;

public final class i61 {
    public final SparseBooleanArray a;

    public i61(SparseBooleanArray flags) {
        this.a = flags;
    }

    // The flag at this position, in ascending order.
    public final int b(int index) {
        return a.keyAt(index);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof i61)) {
            return false;
        }
        i61 other = (i61) obj;
        if (a.size() != other.a.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (b(i) != other.b(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = a.size();
        for (int i = 0; i < a.size(); i++) {
            result = 31 * result + b(i);
        }
        return result;
    }
}
