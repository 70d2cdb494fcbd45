// Stand-in for the Compose runtime's ComposerChangeListWriter: the change list it writes to and
// whether it starts the root group implicitly.
package unnamed;

public final class ChangeTracker {
    public LayoutEngine current = new LayoutEngine();
    public boolean enabled = true;
}
