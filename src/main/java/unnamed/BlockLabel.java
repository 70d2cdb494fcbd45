/*
 * Composes the block button's label: the translated block text with displayName filled in, bold 14
 * in the danger tone's content colour, kept to one line. When the composer reports nothing to run,
 * the group is skipped instead.
 */
package unnamed;

import kotlin.Unit;

/** The label of the button that blocks the reported user. */
public final class BlockLabel implements ThreeArgFunction {
    public final String displayName;
    public final byte kind;

    public BlockLabel(String displayName, byte kind) {
        this.displayName = displayName;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int flags = (Integer) changed;
        if (c.shouldRun(flags & 1, (flags & 17) != 16)) {
            Widgets.text(Localizer.translate("Заблокировать %@", displayName), Theme.textStyle(14f, 700), Tone.danger.content,
                    null, 0f, 1, c, 0, 24);
        } else {
            c.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
