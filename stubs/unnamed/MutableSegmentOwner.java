// Stand-in for the Compose runtime's MutableSnapshot under a renamed name: a snapshot that also carries a write observer.
package unnamed;

public class MutableSegmentOwner extends SegmentOwner {
    /** Called with each state object written while this snapshot is current. */
    public Callback writeObserver;

    public MutableSegmentOwner(MutableSegmentOwner parent, Callback readObserver, Callback writeObserver) {
        super(parent, readObserver);
        this.writeObserver = writeObserver;
    }
}
