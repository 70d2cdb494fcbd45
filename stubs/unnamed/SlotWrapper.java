// Stand-in for the body Compose's movableContentOf wraps a two-parameter content in (kind 5): it takes the pair of parameters and hands both to the content.
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class SlotWrapper implements Function3 {
    public final ComposableLambdaImpl content;
    public final byte kind;

    public SlotWrapper(ComposableLambdaImpl content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pair, Object composer, Object changed) {
        Pair parameters = (Pair) pair;
        return this.content.invoke(parameters.getFirst(), parameters.getSecond(), composer, changed);
    }
}
