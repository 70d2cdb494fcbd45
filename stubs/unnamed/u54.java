// Stand-in for the transport runtime's SynchronizationException under its renamed name: the event
// store's lock could not be taken.
package unnamed;

public final class u54 extends RuntimeException {
    public u54(String message) {
        super(message);
    }
}
