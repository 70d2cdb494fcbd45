// Stand-in for the one-argument function type of the Kotlin runtime under the name the chat line
// view and the channel lists give it: a kotlin Function1.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback1 extends Function1 {
}
