// Stand-in for Guava's ImmutableList.of() under a renamed holder: the empty error-code list a
// GL check failure carries when no GL error code goes with it.
package unnamed;

public final class ErrorCode {
    public static final gh3 EMPTY = new gh3(new Object[0], 0);

    private ErrorCode() {
    }
}
