package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A sheet's body on the sheet layer: as the content that sheetLocal registers, it composes the
 * modal sheet; as sheetBody's restart block (made with the changed flags), it composes it again.
 */
public final class SheetHelperLambda2 implements Function2 {
    public final ContentLambda2 onDismiss;
    public final float height;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final boolean restart;

    public SheetHelperLambda2(ContentLambda2 onDismiss, float height, ComposableLambdaImpl content) {
        this.onDismiss = onDismiss;
        this.height = height;
        this.content = content;
        this.changed = 0;
        this.restart = false;
    }

    public SheetHelperLambda2(ContentLambda2 onDismiss, float height, ComposableLambdaImpl content, int changed) {
        this.onDismiss = onDismiss;
        this.height = height;
        this.content = content;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeContext c = (ComposeContext) composer;
        if (this.restart) {
            SheetHelper.sheetBody(this.onDismiss, this.height, this.content, c, eo1.T(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SheetHelper.sheetBody(this.onDismiss, this.height, this.content, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
