/*
 * Checked exception carrying only a message; the status goes to pp1.k and is not stored.
 */
package unnamed;

public final class ValidationException extends Exception {

    public ValidationException(String str, gh3 status) {
        super(str);
        pp1.k(status);
    }
}
