/*
 * An abstract base for checked exceptions whose three constructors pass a message, a cause, or
 * both straight to Exception.
 */
package unnamed;

public abstract class BaseCheckedException extends Exception {
    public BaseCheckedException(final String message) {
        super(message);
    }

    public BaseCheckedException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public BaseCheckedException(final Throwable cause) {
        super(cause);
    }
}
