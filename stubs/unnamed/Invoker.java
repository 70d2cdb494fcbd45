// Stand-in for the renamed change list of the Compose runtime (ChangeList): the ops recorded in
// order with their arguments, run and cleared together.
package unnamed;

import java.util.ArrayList;

public final class Invoker {
    public final ArrayList<nx2> ops = new ArrayList<>();
    public final ArrayList<ExecContext> args = new ArrayList<>();

    /** Runs every recorded op in order, then forgets them (executeAndFlushAllPendingChanges). */
    public void run(InvokeTarget target, ValueStack stack, ReferenceTracker tracker, OpCallback callback) {
        try {
            for (int i = 0; i < ops.size(); i++) {
                ops.get(i).a(args.get(i), target, stack, tracker, callback);
            }
        } finally {
            ops.clear();
            args.clear();
        }
    }
}
