/*
 * Value object for a shoutout made of login, display name and timestamp, with equality over all
 * three fields and a matching hash and readable string.
 */
package unnamed;

public final class Shoutout {
    public final String login;
    public final String displayName;
    public final long timestamp;

    public Shoutout(long timestamp, String login, String displayName) {
        this.login = login;
        this.displayName = displayName;
        this.timestamp = timestamp;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Shoutout) {
            final Shoutout shoutout = (Shoutout)other;
            if (this.login.equals(shoutout.login) && this.displayName.equals((Object)shoutout.displayName) && this.timestamp == shoutout.timestamp) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Feeds the login hash times 31 and the display name through Builder.combine and adds the
     * timestamp hash, so objects that are equal by equals get the same hash.
     */
    public final int hashCode() {
        return Long.hashCode(this.timestamp) + Builder.combine(this.login.hashCode() * 31, 31, this.displayName);
    }

    /**
     * The string labels displayName as name and timestamp as at.
     */
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Shoutout(login=");
        sb.append(this.login);
        sb.append(", name=");
        sb.append(this.displayName);
        sb.append(", at=");
        sb.append(this.timestamp);
        sb.append(')');
        return sb.toString();
    }
}
