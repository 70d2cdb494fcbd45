// Stand-in for the renamed two-argument function type of the Kotlin runtime: a kotlin Function2.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2 {
    /** invoke with a composer and its changed flags, under the name the chip label is read by. */
    default Object call(Object composer, int changed) {
        return invoke(composer, Integer.valueOf(changed));
    }
}
