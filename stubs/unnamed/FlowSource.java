// Stand-in for kotlinx.coroutines' Flow under its renamed name: one of them, collected as kotlinx
// flows are.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource extends Flow<Object> {
}
