package unnamed;

/** A resource a shown item holds: the listener it registered, dropped when the item goes (DispatchTask6 kind 9). */
public class ListenerHolder implements ScopedResource {
    public Object listener;
}
