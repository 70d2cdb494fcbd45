// Stand-in for kotlinx.coroutines' FlowCollector under its renamed name: one of them, so that the
// program's collectors are collected by kotlinx flows (ValueCollector, the other name, is its base).
package unnamed;

public interface EventHandler extends ValueCollector {
}
