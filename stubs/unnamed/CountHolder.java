// Stand-in for the renamed int box of the Compose runtime (IntRef), as the node-copying op reads the
// index of its first node.
package unnamed;

public final class CountHolder {
    public int startIndex;
}
