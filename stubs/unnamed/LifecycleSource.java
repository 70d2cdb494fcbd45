// Stand-in for the renamed LifecycleOwner of androidx.lifecycle: what a lifecycle event comes from.
package unnamed;

public interface LifecycleSource {
}
