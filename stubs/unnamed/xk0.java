// Stand-in for androidx.lifecycle's DefaultLifecycleObserver under its obfuscated name: c is the
// resume callback; registered on a real lifecycle, onResume hands on to it.
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface xk0 extends DefaultLifecycleObserver {
    void c(n12 owner);

    @Override
    default void onResume(LifecycleOwner owner) {
        c(owner instanceof n12 ? (n12) owner : null);
    }
}
