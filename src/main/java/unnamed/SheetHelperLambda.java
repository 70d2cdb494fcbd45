package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The sheets' restart blocks, by kind: 0 and 1 compose SheetHelper.sheetLocal again with the same
 * arguments (from its two branches), 2 composes the sheet layer (showAllSheets) again.
 */
public final class SheetHelperLambda implements Function2 {
    public final ContentLambda2 onDismiss;
    public final float height;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final byte kind;

    public SheetHelperLambda(ContentLambda2 onDismiss, float height, ComposableLambdaImpl content, int changed, byte kind) {
        this.onDismiss = onDismiss;
        this.height = height;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (this.kind == 2) {
            SheetHelper.showAllSheets(eo1.T(this.changed | 1), (ComposeContext) composer);
        } else {
            SheetHelper.sheetLocal(this.onDismiss, this.height, this.content, (ComposeContext) composer, eo1.T(this.changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
