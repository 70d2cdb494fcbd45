// Stand-in for the renamed two-argument function type of the Kotlin runtime: a kotlin Function2.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BiLambda extends Function2 {
}
