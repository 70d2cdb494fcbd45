// Stand-in for the Compose runtime's derived-state observer under a renamed name: one of them (told when a derived state starts and finishes computing).
package unnamed;

import androidx.compose.runtime.DerivedStateObserver;

public interface ScopeElement extends DerivedStateObserver {
}
