// Stand-in for the Kotlin runtime's one-argument function type under its obfuscated name, whose
// invoke is named b.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface jb1<P, R> extends Function1<P, R>, tb1<R> {
    R b(P value);

    @Override
    default R invoke(P value) {
        return b(value);
    }
}
