// Stand-in for the Compose material Scaffold's extra slot (a bar or floating button): the block
// the scaffold composes beside its body.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ExtraSlotContent extends SlotContent {
    public ExtraSlotContent(Function2 content) {
        super(content);
    }
}
