// Stand-in for the Kotlin runtime's 3-argument function type under its obfuscated name, whose
// invoke is named d.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface yb1 extends Function3, tb1 {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
