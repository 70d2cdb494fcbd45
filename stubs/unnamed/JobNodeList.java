// Stand-in for kotlinx.coroutines' NodeList of a job: its handler and child nodes in order, which can
// be closed to further nodes of a permission.
package unnamed;

import java.util.ArrayList;

public final class JobNodeList {
    public final ArrayList<Object> nodes = new ArrayList<>();
    /** Permission bits closed so far; nodes of these are refused. */
    public int closedPermissions;

    /** Adds a node unless the list is closed to its permission; tells whether it was added. */
    public synchronized boolean add(Object node, int permission) {
        if ((closedPermissions & permission) != 0) {
            return false;
        }
        nodes.add(node);
        return true;
    }

    /** Closes the list to nodes of permission: the marker goes last, later adds of them are refused. */
    public synchronized void close(ListClosed marker, int permission) {
        nodes.add(marker);
        closedPermissions |= permission;
    }

    /** The first child node after node (from the start for null), or null when none follows. */
    public synchronized JobChild childAfter(Object node) {
        int start = node == null ? 0 : nodes.indexOf(node) + 1;
        for (int i = start; i < nodes.size(); i++) {
            Object next = nodes.get(i);
            if (next instanceof JobChild) {
                return (JobChild) next;
            }
        }
        return null;
    }
}
