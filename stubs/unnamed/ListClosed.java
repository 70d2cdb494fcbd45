// Stand-in for kotlinx.coroutines' marker that closes a job's node list to some kind of node (its
// permission bits, e.g. 2 for children).
package unnamed;

public final class ListClosed {
    public final int permission;

    public ListClosed(int permission) {
        this.permission = permission;
    }
}
