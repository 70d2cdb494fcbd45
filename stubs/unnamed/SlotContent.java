// Stand-in for the Compose material Scaffold's slot holder: the composable block a slot of the
// scaffold composes (the main body or an extra slot such as a bar).
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SlotContent {
    /** The slot's composable block, called with (composer, changed bits). */
    public final Function2 content;

    protected SlotContent(Function2 content) {
        this.content = content;
    }
}
