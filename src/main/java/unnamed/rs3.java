/*
 * Error result with an int code a, a message b and an extras Bundle c, convertible to and from a
 * Bundle under the keys "0", "1" and "2".
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public class rs3 {
    public static final String d;
    public static final String e;
    public static final String f;
    public final int a;
    public final String b;
    public final Bundle c;

    static {
        String a = pl4.a;
        d = "0";
        e = "1";
        f = "2";
    }

    public rs3(int i) {
        this("no error message provided", i, Bundle.EMPTY);
    }

    public rs3(String b, int a, Bundle c) {
        // The code must be negative or exactly 1.
        Preconditions2.checkArgument(a < 0 || a == 1);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static rs3 a(Bundle bundle) {
        // A missing code reads as 1000 and a missing message as empty; extras pass through pl4.m,
        // and null becomes Bundle.EMPTY.
        int i = bundle.getInt(d, 1000);
        String string = bundle.getString(e, "");
        Bundle extras = pl4.m(bundle.getBundle(f));
        return new rs3(string, i, extras == null ? Bundle.EMPTY : extras);
    }

    public final Bundle b() {
        Bundle bundle = new Bundle();
        bundle.putInt(d, a);
        bundle.putString(e, b);
        Bundle c = this.c;
        // Empty extras are not written.
        if (!c.isEmpty()) {
            bundle.putBundle(f, c);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof rs3)) {
            return false;
        }
        rs3 other = (rs3) o;
        // c is not compared, which matches hashCode, since it also uses only a and b.
        return a == other.a && Objects.equals(b, other.b);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(a, b);
    }
}
