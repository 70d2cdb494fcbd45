/*
 * Value key for a subscription made of type, version and room. equals, hashCode and toString all
 * use these three fields. The constructor rejects a null room through getClass().
 */
package unnamed;

/**
 * Subscription identity; two subscriptions are equal when type, version and room match.
 */
public final class Sub {
    public final String type;
    public final String room;
    public final String version;

    public Sub(String type, String version, String room) {
        room.getClass();
        this.type = type;
        this.version = version;
        this.room = room;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Sub) {
            Sub sub = (Sub)object;
            // Type and version use String.equals, while room goes through
            // Preconditions2.sameValue.
            return this.type.equals(sub.type) && this.version.equals(sub.version) && Preconditions2.sameValue(this.room, sub.room);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int n = this.type.hashCode();
        // The type hash times 31 is mixed with version by Builder.mixHash, and the room hash is
        // added last.
        int n2 = Builder.mixHash(n * 31, 31, this.version);
        return n2 + this.room.hashCode();
    }

    public String toString() {
        return MathUtils.finish(MathUtils.startBuilder("Sub(type=", this.type, ", version=", this.version, ", room="), this.room, ")");
    }
}
