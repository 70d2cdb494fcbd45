package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The density-scoped block of Modifier.offset { } (kind 3): gives the offset the remembered
 * callback computes for the density it is called with.
 */
public final class OffsetNodeLambda implements Callback {
    public final Function1 offset;
    public final byte kind;

    public OffsetNodeLambda(Function1 offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return offset.invoke(density);
    }
}
