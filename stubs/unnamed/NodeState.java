// Stand-in for a Compose toolkit modifier node that keeps the scope and two-argument handler its
// element hands it.
package unnamed;

public final class NodeState extends Node {
    public Scope owner;
    public xb1 dispatcher;
}
