// Stand-in for AndroidX savedstate's SavedStateRegistryOwner as a creation-extras key names its type
// (only its class is read, for the key's text): its saved-state registry and its lifecycle.
package unnamed;

public interface CreationExtrasKey {
    /** The owner's saved-state registry (SavedStateRegistryOwner.savedStateRegistry). */
    Config getRegistry();

    /** The owner's lifecycle (LifecycleOwner.lifecycle). */
    LifecycleRegistry getLifecycleRegistry();
}
