// Stand-in for the renamed three-argument function type of the Kotlin runtime under the name the
// button composables give their content: a kotlin Function3, called as (scope, composer, changed).
// ThreeArgFunction is one. It is a tb1, the function marker composable lambdas (bg2.V) take.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3, tb1 {
}
