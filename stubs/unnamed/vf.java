// Stand-in for the Kotlin runtime's array helpers under their obfuscated holder name: A0 is
// filter(predicate) over an array.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class vf {
    private vf() {
    }

    /** Array.filter(predicate): the elements the predicate keeps, in order. */
    public static List A0(Object[] array, Function1 predicate) {
        ArrayList kept = new ArrayList();
        for (Object element : array) {
            if ((Boolean) predicate.invoke(element)) {
                kept.add(element);
            }
        }
        return kept;
    }
}
