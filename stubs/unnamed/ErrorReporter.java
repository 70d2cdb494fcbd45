// Stand-in for the renamed argument checks of AndroidX (Preconditions): a failed check throws. The
// same renamed lambda class of the Compose foundation also serves as an arrangement's alignment
// (kind 5: the start alignment Arrangement.spacedBy gives its group), as SpacingAlignment does.
package unnamed;

public class ErrorReporter extends SpacingAlignment {
    public ErrorReporter(byte kind) {
        super(kind);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(false) { message }: a state check that failed. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
