// Stand-in for the Compose runtime's ComposeNodeLifecycleCallback under its obfuscated name: a node
// (or a value in the slot table) told when it is reused, deactivated or released.
package unnamed;

public interface yc1 {
    void onReuse();

    void onDeactivate();

    void onRelease();
}
