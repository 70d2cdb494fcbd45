// Stand-in for androidx.savedstate's SavedStateRegistryOwner as its controller reads it: the owner's
// lifecycle.
package unnamed;

public interface SavedStateOwner {
    LifecycleRegistry getLifecycle();
}
