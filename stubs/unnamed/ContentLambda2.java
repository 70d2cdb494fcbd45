// Stand-in for the renamed no-argument function type of the Kotlin runtime: a kotlin Function0.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ContentLambda2 extends Function0 {
}
