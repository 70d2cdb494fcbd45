// Stand-in for the renamed ConsumerAdapter of androidx.window: bridges vendor callbacks through the class loader that holds them.
package unnamed;

public class KeyBindings {
    public final ClassLoader loader;

    public KeyBindings(ClassLoader loader) {
        this.loader = loader;
    }
}
