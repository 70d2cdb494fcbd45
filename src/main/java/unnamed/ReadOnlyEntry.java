/*
 * Immutable key-value pair usable as a Map.Entry. With kind 0, equals, hashCode and toString
 * follow the Map.Entry contract; other kinds keep Object's identity equality, hash and string
 * form. setValue always throws. getValue stays overridable, and the kind 0 methods read the value
 * through it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, DeferredEntry {
    public final byte kind;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object key, Object value, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            case 0:
                // Any Map.Entry can compare equal, not only this class, provided keys and values
                // match under null-tolerant equality.
                Map.Entry entry = other instanceof Map.Entry ? (Map.Entry) other : null;
                if (entry == null) {
                    return false;
                } else {
                    Object otherKey = entry.getKey();
                    Object ownValue = this.key;
                    if (!Intrinsics.areEqual(otherKey, ownValue)) {
                        return false;
                    } else {
                        Object otherValue = entry.getValue();
                        // The value is read through getValue, so a subclass that overrides it
                        // changes equality too.
                        ownValue = this.getValue();
                        return Intrinsics.areEqual(otherValue, ownValue);
                    }
                }
            default:
                return super.equals(other);
        }
    }

    @Override
    public final Object getKey() {
        // getKey and getValue return the same field for every kind.
        switch (kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                Object current = this.key;
                int valueHash = 0;
                int keyHash;
                // A null key or value hashes as 0. For example, key "a" with value null hashes to
                // "a".hashCode() ^ 0, the same hash other Map.Entry types give for that pair.
                if (current != null) {
                    keyHash = current.hashCode();
                } else {
                    keyHash = 0;
                }

                current = this.getValue();
                if (current != null) {
                    valueHash = current.hashCode();
                }

                return keyHash ^ valueHash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object value) {
        switch (kind) {
            case 0:
                // Both branches throw, so no kind supports mutation.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                // Kind 0 renders key=value, such as a=1, and StringBuilder writes null as "null".
                StringBuilder builder = new StringBuilder();
                builder.append(this.key);
                builder.append('=');
                builder.append(this.getValue());
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
