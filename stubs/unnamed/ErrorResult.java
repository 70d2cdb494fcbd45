// Stand-in for Media3's SessionError under the second renamed name a library result gives it: the
// first commit's rs3, made from a code or read back from a bundle.
package unnamed;

import android.os.Bundle;

public final class ErrorResult extends rs3 {
    public ErrorResult(int code) {
        super(code);
    }

    public ErrorResult(String message, int code, Bundle extras) {
        super(message, code, extras);
    }

    /** rs3's reading of a bundle, as an ErrorResult. */
    public static ErrorResult fromBundle(Bundle bundle) {
        rs3 error = rs3.a(bundle);
        return new ErrorResult(error.b, error.a, error.c);
    }
}
