// Stand-in for the no-argument function type of the Kotlin runtime under the name the chat line
// view and the channel lists give it: a kotlin Function0.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback0 extends Function0 {
}
