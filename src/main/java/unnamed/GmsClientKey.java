/*
 * Identifies a client by a non-empty name and a flag; the other parts of equality and hashing are
 * fixed constants, so only name and flag tell keys apart.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;

public final class GmsClientKey {
    public final String clientName;
    public final boolean flag;

    public GmsClientKey(String name, boolean flag) {
        // An empty or null name never gets stored: if Log2.throwIllegalArgument returns, the throw
        // null after it raises a NullPointerException.
        if(TextUtils.isEmpty(name)) {
            Log2.throwIllegalArgument("Given String is empty or null");
            throw null;
        } else {
            this.clientName = name;
            this.flag = flag;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other instanceof GmsClientKey) {
            GmsClientKey that = (GmsClientKey)other;
            // The package-string and null comparisons always pass, so equality rests on the name
            // and the flag.
            if(!Preconditions2.sameValue(this.clientName, that.clientName) || !Preconditions2.sameValue("com.google.android.gms", "com.google.android.gms") || !Preconditions2.sameValue(null, null) || this.flag != that.flag) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Integer gmsCode = 4225;
        Boolean flagValue = this.flag;
        // The fixed string, null and 4225 are the same in every key, which keeps hashes consistent
        // with equals.
        return Arrays.hashCode(new Object[]{this.clientName, "com.google.android.gms", null, gmsCode, flagValue});
    }

    @Override
    public final String toString() {
        String name = this.clientName;
        if(name == null) {
            IrcMessageParser.failNull(null);
            throw null;
        } else {
            return name;
        }
    }
}
