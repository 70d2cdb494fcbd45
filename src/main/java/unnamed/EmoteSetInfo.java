package unnamed;

/**
 * A channel's active 7TV emote set: its id, the id of the 7TV user that owns it (null when the
 * answer named none) and its title. Kept per channel by EmoteCache and written into the channel's
 * cache file as "meta".
 */
public final class EmoteSetInfo {
    public final String setId;
    public final String owner;
    public final String name;

    public EmoteSetInfo(String setId, String owner, String name) {
        this.setId = setId;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmoteSetInfo)) {
            return false;
        }
        EmoteSetInfo that = (EmoteSetInfo) other;
        return setId.equals(that.setId) && java.util.Objects.equals(owner, that.owner) && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return (setId.hashCode() * 31 + (owner == null ? 0 : owner.hashCode())) * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "EmoteSetInfo(setId=" + setId + ", owner=" + owner + ", name=" + name + ")";
    }

    /** setId under the name the prefetch reads. */
    public final String getId() {
        return this.setId;
    }
}
