// Stand-in for the Compose runtime's key of an entry of a content: equal keys name the same entry.
package unnamed;

public final class SlotKey {
    public final Object value;

    public SlotKey(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SlotKey && java.util.Objects.equals(((SlotKey) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
