// Stand-in for a renamed one-shot start job: a mapper whose transform runs the start block with
// its input (plain, or from a coroutine with its parent).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MapperJob implements SuspendMapper {
    public final Function1 block;

    public MapperJob(Function1 block) {
        this.block = block;
    }

    @Override
    public Object suspendApply(Continuation continuation, Object parent) {
        return this.block.invoke(parent);
    }

    @Override
    public Object transform(Object input) {
        return this.block.invoke(input);
    }
}
