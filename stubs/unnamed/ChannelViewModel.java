// Stand-in for the Compose foundation's modifier node that asks the toolbar (text actions) to show
// while it is attached: the node, its running request job and the scope the request runs in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class ChannelViewModel extends Node implements ActionScope {
    /** True while attached and asking for the toolbar. */
    public boolean active;
    /** The running toolbar request, or null. */
    public Job job;

    public final CoroutineScope getScope() {
        return nodeScope();
    }
}
