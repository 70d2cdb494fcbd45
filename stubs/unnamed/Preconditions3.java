// Stand-in for the renamed composer helpers of the Compose runtime (ComposerKt): its runtime check
// and the taking of movable content out of the slot writer.
package unnamed;

import java.util.List;

public final class Preconditions3 {
    private Preconditions3() {
    }

    public static void fail(String message) {
        RuntimeChecks.fail(message);
    }

    /**
     * Takes the movable content the reference marks out of the slots (extractMovableContentAtCurrent):
     * its groups' keys and values, in order, for the parent context to place elsewhere or drop. This
     * writer keeps no nodes, so there are none to take off an applier; the callers pass none.
     */
    public static List resolve(SourceRecord composition, TargetKey reference, ValueStack slots, InvokeTarget applier) {
        return slots.extractGroup(slots.wrap(reference.anchor));
    }
}
