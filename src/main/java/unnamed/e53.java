/*
 * Wraps an i61 of integer flags and converts it to and from a Bundle under key c, which is "0"
 * (zero in base 36); equality and hash use the wrapped flags.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class e53 {
    public static final e53 b;
    public static final String c;
    public final i61 a;

    static {
        b = new d53().c();
        String ignored = pl4.a;
        c = Integer.toString(0, 36);
    }

    public e53(i61 flags) {
        this.a = flags;
    }

    public static e53 b(Bundle bundle) {
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(c);
        // A bundle without the list yields the shared instance b, built from an empty d53.
        if (integerArrayList == null) {
            return b;
        }
        d53 builder = new d53();
        for (int i = 0; i < integerArrayList.size(); i++) {
            builder.a(integerArrayList.get(i).intValue());
        }
        return builder.c();
    }

    public final boolean a(int i) {
        return this.a.a.get(i);
    }

    public final Bundle c() {
        Bundle bundle = new Bundle();
        ArrayList<Integer> arrayList = new ArrayList<>();
        int i = 0;
        // Writes flags.b(i) for each index below flags.a.size(), the list that b(Bundle) reads
        // back through d53.a.
        while (true) {
            i61 flags = this.a;
            if (i >= flags.a.size()) {
                break;
            }
            arrayList.add(Integer.valueOf(flags.b(i)));
            i++;
        }
        bundle.putIntegerArrayList(c, arrayList);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof e53)) {
            return false;
        }
        e53 other = (e53) obj;
        return this.a.equals(other.a);
    }

    @Override
    public final int hashCode() {
        return this.a.a.hashCode();
    }
}
