// Stand-in for the renamed no-argument function type of the Kotlin runtime under the name the
// button composables give their click handler: a kotlin Function0 (ContentLambda2 is one).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {
}
