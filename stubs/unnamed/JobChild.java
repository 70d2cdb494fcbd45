// Stand-in for kotlinx.coroutines' ChildHandleNode: a child job in its parent's node list.
package unnamed;

public final class JobChild {
    public final PendingResult child;
    /** The parent's list this node is in. */
    public final JobNodeList list;

    public JobChild(PendingResult child, JobNodeList list) {
        this.child = child;
        this.list = list;
    }
}
