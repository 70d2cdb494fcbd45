// Stand-in for the Compose text toolkit's TextInputService as a text field's focus flow starts and
// ends its input on it: the field state whose session takes keyboard input now.
package unnamed;

public final class LayoutRoot {
    public LayoutPass active;
}
