// Stand-in for a library's active flag holder: a posted task switches it off.
package unnamed;

public interface ActiveToggle {
    void setActive(boolean active);
}
