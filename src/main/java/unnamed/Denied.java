/*
 * GifAccessState value carrying a reason string. Equality and hash code depend only on why, so two
 * Denied with the same reason are interchangeable as keys.
 */
package unnamed;

public final class Denied extends GifAccessState {

    public final String why;

    public Denied(String why) {
        this.why = why;
    }

    @Override
    public final String toString() {
        return MathUtils.concat("Denied(why=", why, ")");
    }

    @Override
    public final int hashCode() {
        // why must not be null, since hashCode and equals call methods on it.
        return why.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Denied) {
                Denied that = (Denied) other;
                return why.equals(that.why);
            }
            return false;
        } else {
            return true;
        }
    }
}
