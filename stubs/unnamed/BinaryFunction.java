// Stand-in for the Kotlin runtime's two-argument function type under a renamed name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends SuspendFunction {
}
