// Stand-in for the renamed AdapterHelper of androidx.recyclerview: adapter changes queued until the next layout.
package unnamed;

import java.util.ArrayList;

public final class AdapterUpdates {
    public final ArrayList pending = new ArrayList();

    // Whether any adapter change still waits for a layout pass.
    public final boolean j() {
        return !this.pending.isEmpty();
    }
}
