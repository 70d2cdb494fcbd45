/*
 * Mutable record of a room's state: readiness, an enabled flag, a ban end time or a permanent ban,
 * and a moderator flag, with value equality and a copy helper.
 */
package unnamed;

public final class RoomState {
    public boolean bannedForever;
    public Long bannedUntil;
    public boolean enabled;
    public boolean mod;
    public boolean ready;

    public RoomState(boolean ready, boolean enabled, Long bannedUntil, boolean bannedForever, boolean mod) {
        this.ready = ready;
        this.enabled = enabled;
        this.bannedUntil = bannedUntil;
        this.bannedForever = bannedForever;
        this.mod = mod;
    }

    /**
     * Copies every field, but ready is kept only when bit 1 of mask is set and becomes false
     * otherwise. Example: mask 1 keeps ready=true, while mask 0 or 2 gives ready=false, with all
     * other fields unchanged; bannedUntil is the same Long object.
     */
    public static RoomState copy(RoomState roomState, int mask) {
        boolean ready = (mask & 1) != 0 ? roomState.ready : false;
        boolean enabled = roomState.enabled;
        Long bannedUntil = roomState.bannedUntil;
        boolean bannedForever = roomState.bannedForever;
        boolean mod = roomState.mod;
        roomState.getClass();
        return new RoomState(ready, enabled, bannedUntil, bannedForever, mod);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomState)) {
            return false;
        }
        RoomState roomState = (RoomState) other;
        return this.ready == roomState.ready && this.enabled == roomState.enabled && Preconditions2.sameValue(this.bannedUntil, roomState.bannedUntil) && this.bannedForever == roomState.bannedForever && this.mod == roomState.mod;
    }

    @Override
    public final int hashCode() {
        // The hash chain follows field order, and a null bannedUntil adds 0. Because every field
        // is mutable, the hash changes when a field is set, so an instance should not be changed
        // while it is a key in a hashed collection.
        int hash = Builder.hashBoolean(Boolean.hashCode(this.ready) * 31, 31, this.enabled);
        Long bannedUntil = this.bannedUntil;
        return Builder.hashBoolean(Builder.hashBoolean((hash + (bannedUntil == null ? 0 : bannedUntil.hashCode())) * 31, 31, this.bannedForever), 31, this.mod);
    }

    @Override
    public final String toString() {
        boolean ready = this.ready;
        boolean enabled = this.enabled;
        Long bannedUntil = this.bannedUntil;
        boolean bannedForever = this.bannedForever;
        boolean mod = this.mod;
        return "Room(ready=" + ready + ", enabled=" + enabled + ", bannedUntil=" + bannedUntil + ", bannedForever=" + bannedForever + ", mod=" + mod
                + ", lastTs=0.0)";
    }
}
