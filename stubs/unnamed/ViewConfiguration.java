// Stand-in for the Compose UI toolkit's ViewConfiguration: the platform's touch settings a layout
// node is given through its composition locals.
package unnamed;

public interface ViewConfiguration {
    /** Milliseconds before a press counts as a long press. */
    long getLongPressTimeoutMillis();

    /** Pixels a pointer may move before the move counts as a drag. */
    float getTouchSlop();
}
