// Stand-in for androidx.savedstate's SavedStateRegistryOwner under its obfuscated name: what a view
// tree is tagged with so that its children find the saved-state registry.
package unnamed;

public interface vm3 {
}
