// Stand-in for the Compose foundation's selection state as a tap handler reads it: the current
// selection, null when nothing is selected.
package unnamed;

public interface SelectionHolder {
    Object selection();
}
