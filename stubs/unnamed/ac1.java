// Stand-in for the Kotlin runtime's 5-argument function type under its obfuscated name, whose
// invoke is named i.
package unnamed;

import kotlin.jvm.functions.Function5;

public interface ac1 extends Function5, tb1 {
    Object i(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return i(p1, p2, p3, p4, p5);
    }
}
