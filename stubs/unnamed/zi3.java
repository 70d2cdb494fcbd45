// Stand-in for OkHttp's internal Util under a renamed name: the empty request body it shares.
package unnamed;

import okhttp3.RequestBody;

public final class zi3 {
    /** The body of a method that must send one but has nothing to send (DELETE here). */
    public static final RequestBody a = okhttp3.internal.Util.EMPTY_REQUEST;

    private zi3() {
    }
}
