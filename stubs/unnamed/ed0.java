// Stand-in for Media3's ConnectedControllerRecord under its renamed name: a connected controller's
// pending-result manager.
package unnamed;

public final class ed0 {
    public final SequencedFutureManager b;

    public ed0(SequencedFutureManager b) {
        this.b = b;
    }
}
