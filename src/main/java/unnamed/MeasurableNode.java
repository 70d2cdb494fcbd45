/*
 * Declares a measurable tree node that can attach an observer, report its size, node, owner and
 * root, request layout and be disposed.
 */
package unnamed;

public interface MeasurableNode extends ItemMeasurable {
    void attach(NodeObserver observer);

    void dispose();

    int getMeasuredSize();

    mx1 getNode();

    NodeOwner getOwner();

    MeasurableNode getRoot();

    void invalidateLayout();

    void requestLayout();
}
