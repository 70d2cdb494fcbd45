// Stand-in for the renamed remember manager of the Compose runtime under its obfuscated name: the
// side effects it gathers. ReferenceTracker is the one class behind it.
package unnamed;

public abstract class rh3 {
    /** Side effects to run, in order, once the changes are applied. */
    public final SideEffectList g = new SideEffectList();
}
