// Stand-in for androidx.collection's ordered set iterator state under a renamed name: the slot of the element last handed out, so that remove can drop it.
package unnamed;

public class IndexCursor {
    /** -1 before the first element. */
    public int index = -1;
}
