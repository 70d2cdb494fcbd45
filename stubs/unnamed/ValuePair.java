// Stand-in for the renamed Pair of the Kotlin runtime under another name; HttpResponse is the one
// class behind it.
package unnamed;

public final class ValuePair extends HttpResponse {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
