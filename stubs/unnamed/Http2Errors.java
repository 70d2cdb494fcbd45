// Stand-in for a renamed throw helper of the Kotlin runtime: the iterator has no next element.
package unnamed;

import java.util.NoSuchElementException;

public final class Http2Errors {
    private Http2Errors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
