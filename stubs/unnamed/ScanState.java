// Stand-in for androidx.collection's scatter-set iterator under a renamed name: the slot index of
// the element its scan gave last (-1 before the first), which the iterator's remove takes out.
package unnamed;

public final class ScanState {
    public int index = -1;
}
