// Stand-in for androidx.lifecycle's LifecycleOwner under its obfuscated name: the owner whose
// lifecycle events an observer (xk0) receives; the real interface gives getLifecycle.
package unnamed;

public interface n12 extends androidx.lifecycle.LifecycleOwner {
}
