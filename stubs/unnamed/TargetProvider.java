// Stand-in for the two lambdas a size-animating draw node hands its transition: kind 0 the
// transition spec (the node's spec), kind 1 the target value for a state (the node's recorded size).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TargetProvider implements Function1 {
    public final AnimatedDrawNode node;
    public final byte kind;

    public TargetProvider(AnimatedDrawNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (kind == 0) {
            return node.density.spec;
        }
        return new IntSize(node.sizeState.size);
    }
}
