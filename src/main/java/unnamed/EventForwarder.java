/*
 * Node that forwards each position event to its callback, which must be set before the first event
 * arrives.
 */
package unnamed;

public final class EventForwarder extends Node implements EventListener {
    public Callback callback;

    @Override
    public final void onEvent(Position position) {
        this.callback.invoke(position);
    }
}
