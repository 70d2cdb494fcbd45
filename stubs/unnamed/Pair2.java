// Stand-in for the Kotlin runtime's Pair under a second renamed name: the same two values as
// HttpResponse, first and second.
package unnamed;

public final class Pair2 extends HttpResponse {
    public Pair2(Object first, Object second) {
        super(first, second);
    }
}
