// Stand-in for the renamed three-argument function type of the Kotlin runtime under the name the
// button composables give their content: a kotlin Function3, called as (scope, composer, changed).
// ThreeArgFunction is one.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3 {
}
