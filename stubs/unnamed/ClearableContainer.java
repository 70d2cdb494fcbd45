// Stand-in for the Compose runtime's clearable container: a holder that can be emptied.
package unnamed;

public interface ClearableContainer {
    void clear();
}
