// Stand-in for the Kotlin runtime's 4-argument function type under its obfuscated name, whose
// invoke is named o.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface zb1 extends Function4, tb1 {
    Object o(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return o(p1, p2, p3, p4);
    }
}
