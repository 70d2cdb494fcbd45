/*
 * Parcelable record of a UUID, two strings and a byte array, with value equality and a lazily
 * cached hash. The write order in writeToParcel (UUID high half, UUID low half, o, p, q) must
 * match the read order in the Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class rs0 implements Parcelable {
    public static final Parcelable.Creator<rs0> CREATOR = new l4((byte) 3);
    /**
     * Cached hash, where 0 means not yet computed, so a hash that comes out as 0 is recomputed on
     * every call.
     */
    public int m;
    public final UUID n;
    public final String o;
    public final String p;
    public final byte[] q;

    /**
     * n and s must not be null, since getClass() throws for null; p stores sj2.n(s), not s itself.
     */
    public rs0(UUID n, String o, String s, byte[] q) {
        n.getClass();
        this.n = n;
        this.o = o;
        s.getClass();
        p = sj2.n(s);
        this.q = q;
    }

    public rs0(Parcel parcel) {
        n = new UUID(parcel.readLong(), parcel.readLong());
        o = parcel.readString();
        String s = parcel.readString();
        String a = pl4.a;
        p = s;
        q = parcel.createByteArray();
    }

    /**
     * True when n equals jt.b or the given uuid; uuid must not be null unless n equals jt.b.
     */
    public final boolean a(UUID uuid) {
        UUID b = jt.b;
        UUID n = this.n;
        return b.equals(n) || uuid.equals(n);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof rs0)) {
            return false;
        }
        if (o == this) {
            return true;
        }
        rs0 other = (rs0) o;
        // Compares q by content; m takes no part.
        return Objects.equals(this.o, other.o) && Objects.equals(p, other.p) && Objects.equals(n, other.n)
                && Arrays.equals(q, other.q);
    }

    @Override
    public final int hashCode() {
        int m = this.m;
        if (m == 0) {
            int i = n.hashCode() * 31;
            String o = this.o;
            // Combines n, o (0 when null) and p through xf2.c, then adds Arrays.hashCode(q) and
            // caches the sum in m.
            int c = xf2.c((i + (o == null ? 0 : o.hashCode())) * 31, 31, p);
            return this.m = Arrays.hashCode(q) + c;
        }
        return m;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        UUID n = this.n;
        parcel.writeLong(n.getMostSignificantBits());
        parcel.writeLong(n.getLeastSignificantBits());
        parcel.writeString(o);
        parcel.writeString(p);
        parcel.writeByteArray(q);
    }
}
