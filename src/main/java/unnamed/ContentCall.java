package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes a page's content block (kind 5) where the page provides its dismiss action. */
public final class ContentCall implements Function2 {
    public final ComposableLambdaImpl content;
    public final byte kind;

    public ContentCall(ComposableLambdaImpl content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.content.render((UiComposer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }
}
