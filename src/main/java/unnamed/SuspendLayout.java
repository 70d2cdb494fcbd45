/*
 * Suspending layout step that takes a scope and an available width and resumes through a
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendLayout {
  Object layout(
          LayoutScope measureScope, float availableWidth, Continuation c);
}
