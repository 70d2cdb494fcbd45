/*
 * Exception that hands a cause and an int unchanged to yh0.
 */
package unnamed;

public final class UpdateException extends yh0 {
    public UpdateException(Exception exc, int i) {
        super(exc, i);
    }
}
