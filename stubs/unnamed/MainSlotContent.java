// Stand-in for the Compose material Scaffold's main body slot: the content block the scaffold
// composes in its body area.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MainSlotContent extends SlotContent {
    public MainSlotContent(Function2 content) {
        super(content);
    }
}
