// Stand-in for AndroidX savedstate's SavedStateRegistryOwner as a creation-extras key names its type:
// only its class is read (for the key's text).
package unnamed;

public interface CreationExtrasKey {
}
