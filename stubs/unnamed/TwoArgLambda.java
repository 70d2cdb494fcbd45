// Stand-in for the renamed two-argument function type of the Kotlin runtime, as suspend lambdas
// with a receiver implement it (receiver, continuation): a kotlin Function2.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgLambda extends Function2 {
}
