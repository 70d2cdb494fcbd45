// Stand-in for the Compose toolkit's SuspendPointerInputElement: a pointer-input handler on a node,
// restarted when its key changes (kept for a reader of the tree; no pointer events arrive here).
package unnamed;

public final class PointerInputElement extends DataElement {
    public final Object key;
    public final Object handler;

    public PointerInputElement(Object key, Object handler) {
        this.key = key;
        this.handler = handler;
    }

    @Override
    public Object[] data() {
        return new Object[] {key, handler};
    }
}
