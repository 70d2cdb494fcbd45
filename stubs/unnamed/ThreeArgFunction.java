// Stand-in for the renamed three-argument function type of the Kotlin runtime: a kotlin Function3.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ThreeArgFunction extends Function3 {
}
