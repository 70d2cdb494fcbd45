// Stand-in for the renamed error context a nested change list runs with in the Compose runtime:
// puts the groups the slot writer is inside in front of the outer context's stack.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OpCallbackAdapter implements OpCallback {
    public final OpCallback outer;
    public final ValueStack stack;
    /** Which of the runtime's merged lambdas this stands for (27: the nested change list's context). */
    public final byte kind;

    public OpCallbackAdapter(OpCallback outer, ValueStack stack, byte kind) {
        this.outer = outer;
        this.stack = stack;
        this.kind = kind;
    }

    @Override
    public List getMergedList(Integer max) {
        List base = outer.getMergedList(null);
        // At the root the writer is inside no group and adds nothing.
        if (stack.base < 0) {
            return base;
        }
        List merged = new ArrayList(stack.groupPath(max == null ? Integer.MAX_VALUE : max));
        merged.addAll(base);
        return merged;
    }

    @Override
    public boolean hasMore() {
        return outer.hasMore();
    }
}
