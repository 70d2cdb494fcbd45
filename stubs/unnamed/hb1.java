// Stand-in for the Kotlin runtime's no-argument function type under its obfuscated name, whose
// invoke is named a.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface hb1<R> extends Function0<R>, tb1<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
