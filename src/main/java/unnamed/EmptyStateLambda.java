package unnamed;

import kotlin.jvm.functions.Function3;

/** The empty item of a live-list layout (kinds 1-4, one a layout): the grid's empty state. */
public final class EmptyStateLambda implements Function3 {
    public final ComposableLambdaImpl gridContent;
    public final byte kind;

    public EmptyStateLambda(ComposableLambdaImpl gridContent, byte kind) {
        this.gridContent = gridContent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return gridContent.d(scope, composer, changed);
    }
}
