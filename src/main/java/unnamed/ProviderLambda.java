package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's intervals (kind 6): runs the list's newest content lambda on a fresh LazyListScope,
 * which then holds the items in order.
 */
public final class ProviderLambda implements Function0 {
    public final tq2 content;
    public final byte kind;

    public ProviderLambda(tq2 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LazyListScope scope = new LazyListScope();
        ((Function1) this.content.getValue()).invoke(scope);
        return scope;
    }
}
