// Stand-in for kotlinx.coroutines' FlowCollector under its renamed name: one of them, so that the
// program's collectors are collected by kotlinx flows.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface EventHandler extends FlowCollector<Object> {
}
