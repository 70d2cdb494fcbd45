// Stand-in for the Compose runtime's MovableContentStateReference: the moved content (target), its
// composition locals (payload) and its parameter (position).
package unnamed;

public final class RecordRequest {
    public final Object target;
    public final Object payload;
    public final Object position;

    public RecordRequest(Object target, Object payload, Object position) {
        this.target = target;
        this.payload = payload;
        this.position = position;
    }
}
