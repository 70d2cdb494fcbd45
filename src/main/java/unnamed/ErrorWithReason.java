/*
 * A result value carrying a failure reason; equality, hashing and text form all come from that one
 * field, so two errors with equal reasons are interchangeable.
 */
package unnamed;

public final class ErrorWithReason extends ResultBase {
    public final String reason;

    public ErrorWithReason(final String reason) {
        this.reason = reason;
    }

    /**
     * reason is read without a null check, so an instance built with null throws
     * NullPointerException here and in hashCode.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ErrorWithReason) {
                final ErrorWithReason errorWithReason = (ErrorWithReason)o;
                if (this.reason.equals(errorWithReason.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtils.concat("Error(why=", this.reason, ")");
    }
}
