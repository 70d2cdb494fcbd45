// Stand-in for the Kotlin runtime's two-argument function type under its obfuscated name, whose
// invoke is named g.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface xb1 extends Function2, tb1 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
