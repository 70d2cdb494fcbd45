// Stand-in for the renamed error context of the Compose runtime's change list
// (OperationErrorContext): what an op that fails reports as the composition's stack.
package unnamed;

import java.util.List;

public interface OpCallback extends ox2 {
    /** The stack of the composition at the failing op, innermost first; max limits the own entries. */
    List getMergedList(Integer max);

    /** Whether more frames lie beyond the entries given. */
    boolean hasMore();
}
