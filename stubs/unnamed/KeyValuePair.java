// Stand-in for the renamed Pair of the Kotlin runtime under the name the chat's JSON builders give
// it: the same two-value pair as HttpResponse, so map helpers take either.
package unnamed;

public final class KeyValuePair extends HttpResponse {
    public KeyValuePair(Object first, Object second) {
        super(first, second);
    }
}
