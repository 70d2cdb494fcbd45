// Stand-in for the marker androidx.collection's sparse arrays put in a removed slot.
package unnamed;

public final class SparseMarkers {
    public static final Object DELETED = new Object();

    private SparseMarkers() {
    }
}
