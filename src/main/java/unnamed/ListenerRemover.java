package unnamed;

public final class ListenerRemover implements SessionEventHandler {
    public final j31 owner;

    public ListenerRemover(j31 owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(SessionSnapshot session) {
        // Each session event removes the owner from the shared registry.
        WeakSetRegistry.registry.remove(this.owner);
    }
}
