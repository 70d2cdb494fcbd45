// Stand-in for the Kotlin runtime's seven-argument function type under its obfuscated name, whose
// invoke is named l and takes the types its one caller gives (text, flag, extras, two values, the
// composer and the changed flags).
package unnamed;

import kotlin.jvm.functions.Function7;

public interface dc1 extends Function7, tb1 {
    Object l(String text, Boolean flag, Extras extras, Object first, Object second, tc1 composer, Integer changed);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return l((String) p1, (Boolean) p2, (Extras) p3, p4, p5, (tc1) p6, (Integer) p7);
    }
}
