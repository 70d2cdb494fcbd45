// Stand-in for the Compose foundation's LazySaveableStateHolderProvider content (kind 25): the
// section's content composed with its state holder.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    public final kotlin.jvm.functions.Function3 content;
    public final SectionStateHolder holder;
    public final byte kind;

    public SectionContentLambda(kotlin.jvm.functions.Function3 content, SectionStateHolder holder, byte kind) {
        this.content = content;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        Composer c = (Composer) composer;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            this.content.invoke(this.holder, composer, Integer.valueOf(6));
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
