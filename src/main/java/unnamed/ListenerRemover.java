/*
 * Removes its player from WeakSetRegistry.registry whenever a session event arrives, whatever the
 * snapshot.
 */
package unnamed;

public final class ListenerRemover implements SessionEventHandler {
    public final ExoPlayerImpl owner;

    public ListenerRemover(ExoPlayerImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(SessionSnapshot session) {
        WeakSetRegistry.registry.remove(this.owner);
    }
}
