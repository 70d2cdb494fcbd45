// Stand-in for kotlinx.coroutines' FlowCollector under another renamed name: the real one, which
// EventHandler's collectors are.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector<Object> {
}
