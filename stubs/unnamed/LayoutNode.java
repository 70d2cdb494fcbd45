// Stand-in for the Compose UI toolkit's LayoutNode: a node of the composed UI tree. It keeps its
// children, its modifier chain with the nodes the chain's elements made, its measure policy,
// composition-local map and key hash; it measures and draws nothing.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode extends lx1 {
    /** The factory composers are given to make layout nodes (ComposeUiNode.Constructor). */
    public static final NodeFactory Constructor = LayoutNodes.CONSTRUCTOR;
    public static final NodeFactory FACTORY = LayoutNodes.CONSTRUCTOR;

    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    /** The root of the lookahead pass the node is in; the stand-in runs none, so it stays null. */
    public LayoutNode lookaheadRoot;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    /** The nodes the modifier's elements made, outermost first (the toolkit's NodeChain). */
    public final NodeChain nodes = new NodeChain(this);
    {
        R = nodes;
    }
    public Object measurePolicy;
    public Object compositionLocalMap;
    public int compositeKeyHash;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** True while the node hangs under an attached root. */
    public boolean attached;
    /** Set while the node is kept for reuse but out of use; a node applied then only warns. */
    public boolean deactivated;
    /** Width and height last set by whoever placed the node; no measuring happens here. */
    public int width;
    public int height;
    /** The node of no kind that ends every chain, as the toolkit's does; not one of nodes. */
    public final TailNode tail = new TailNode();
    /** The first node of the chain; the tail when the chain is empty. */
    public Node head = tail;
    /** The interop view hosted here (AndroidView), or null. */
    public android.view.View interopViewFactoryHolder;
    public Density density;
    public ViewConfiguration viewConfiguration;
    /** Set when the node must be measured and laid out again; whoever lays out clears it. */
    public boolean measurePending;
    /** Set when what the node or its subtree draws changed; whoever draws clears it. */
    public boolean drawPending;

    // ---- children, as the applier changes them ----

    public void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent " + child.parent);
        }
        child.parent = this;
        child.setRoot(root);
        children.add(index, child);
        if (attached) {
            child.attach();
        }
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = children.remove(i);
            if (attached) {
                child.detach();
            }
            child.parent = null;
            child.setRoot(child);
        }
    }

    public void removeAll() {
        removeAt(0, children.size());
    }

    /** Moves count children from from to to, to counted before the move as AbstractApplier does. */
    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        List<LayoutNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        int dest = from > to ? to : to - count;
        children.addAll(dest, moved);
    }

    /** Attaches this subtree and its modifier nodes, as joining an attached root does. */
    public void attach() {
        attached = true;
        state = 0;
        for (Node node : nodes) {
            node.attach(this);
        }
        tail.attach(this);
        for (LayoutNode child : children) {
            child.attach();
        }
        // An interop node's view joins the host view's children, as the toolkit's views handler holds it.
        if (interopViewFactoryHolder != null && root.ownerView != null && interopViewFactoryHolder.getParent() == null) {
            root.ownerView.addView(interopViewFactoryHolder);
        }
    }

    public void detach() {
        if (interopViewFactoryHolder != null && interopViewFactoryHolder.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) interopViewFactoryHolder.getParent()).removeView(interopViewFactoryHolder);
        }
        for (LayoutNode child : children) {
            child.detach();
        }
        tail.detach();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            nodes.get(i).detach();
        }
        attached = false;
        state = RELEASED;
    }

    // ---- the properties the composer's setters write ----

    /**
     * Takes a new chain. A node whose element has the same class at the same place is kept, and
     * updated when the element changed; the others are made anew, and the nodes left over detached.
     */
    public void setModifier(Modifier modifier) {
        if (modifier == null) {
            modifier = ModifierCompanion.INSTANCE;
        }
        this.modifier = modifier;
        ArrayList<NodeFactory> elements = new ArrayList<>();
        modifier.foldIn(null, (acc, element) -> {
            if (element instanceof NodeFactory) {
                elements.add((NodeFactory) element);
            }
            return acc;
        });
        ArrayList<Node> old = new ArrayList<>(nodes);
        nodes.clear();
        for (int i = 0; i < elements.size(); i++) {
            NodeFactory element = elements.get(i);
            Node kept = i < old.size() ? old.get(i) : null;
            if (kept != null && kept.element != null && kept.element.getClass() == element.getClass()) {
                old.set(i, null);
                if (!kept.element.equals(element)) {
                    element.updateNode(kept);
                }
                kept.element = element;
                nodes.add(kept);
                continue;
            }
            Object made = element.createNode();
            if (made instanceof Node) {
                Node node = (Node) made;
                node.element = element;
                nodes.add(node);
            }
        }
        for (Node gone : old) {
            if (gone != null) {
                gone.detach();
            }
        }
        // Each node's aggregate is its own kinds and those of the nodes after it.
        int aggregate = 0;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            aggregate |= nodes.get(i).kindSet;
            nodes.get(i).aggregateChildKindSet = aggregate;
        }
        head = nodes.isEmpty() ? tail : nodes.get(0);
        Node previous = null;
        for (Node node : nodes) {
            node.parent = previous;
            node.child = null;
            if (previous != null) {
                previous.child = node;
            }
            previous = node;
            node.layoutNode = this;
            if (attached) {
                node.attach(this);
            }
        }
        // The last node leads to the tail.
        tail.parent = previous;
        if (previous != null) {
            previous.child = tail;
        }
    }

    public void setMeasurePolicy(Object measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    public void setCompositionLocalMap(Object map) {
        this.compositionLocalMap = map;
    }

    public void setCompositeKeyHash(int hash) {
        this.compositeKeyHash = hash;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public void setViewConfiguration(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public lx1 u() {
        return parent;
    }

    @Override
    public SemanticsProps w() {
        return collapsedSemantics();
    }

    public LayoutNode getParent() {
        return parent;
    }

    /** The state of the node's measure and layout passes. */
    public final LayoutNodeDelegate layoutDelegate = new LayoutNodeDelegate();

    public void invalidateMeasurements() {
        measurePending = true;
    }

    /** The node's own drawing changed. */
    public void invalidateLayer() {
        drawPending = true;
    }

    /** The drawing of the node and its subtree changed. */
    public void invalidateLayers() {
        drawPending = true;
        for (LayoutNode child : children) {
            child.invalidateLayers();
        }
    }

    /** requestRelayout: marks this node for a new layout pass (forced or not, the mark is one). */
    public void invalidate(boolean force) {
        measurePending = true;
    }

    // ---- reading ----

    /** The first node of the chain of the given class, or null. */
    public <T> T nodeOf(Class<T> type) {
        for (Node node : nodes) {
            if (type.isInstance(node)) {
                return type.cast(node);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "LayoutNode@" + Integer.toHexString(System.identityHashCode(this)) + " children: " + children.size()
                + " modifier: " + modifier;
    }
    /** The node's id in the semantics tree, unique in the process. */
    public final int semanticsId = NEXT_SEMANTICS_ID.incrementAndGet();
    /** RELEASED once the node left the tree; the bounds index skips such nodes. */
    public int state;
    public final NodeChain chain = nodes;

    public static final int RELEASED = -4;
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_SEMANTICS_ID = new java.util.concurrent.atomic.AtomicInteger();

    // ---- reading ----

    /** The children as the semantics walk reads them. */
    public NodeList children() {
        return new NodeList(children);
    }

    /** The root this node hangs under while attached (standing for the owner view); else null. */
    public LayoutNode owner() {
        if (!attached) {
            return null;
        }
        LayoutNode root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    /**
     * The semantics the chain's nodes give this node, merged in chain order; null when none of them
     * gives any.
     */
    public SemanticsProps collapsedSemantics() {
        SemanticsProps merged = null;
        for (Node node : nodes) {
            if (node.element instanceof SemanticsSource) {
                if (merged == null) {
                    merged = new SemanticsProps();
                }
                ((SemanticsSource) node.element).applySemantics(merged);
            }
        }
        return merged;
    }

    // ---- what a subcomposing layout's measuring keeps on its node ----

    /** The root of the tree this node hangs in (itself when it hangs nowhere). */
    public LayoutNode root = this;
    /** The scopes the main and the lookahead measure passes run their policy in. */
    public final MeasureScopeImpl scope = new MeasureScopeImpl();
    public final MeasureScopeImpl lookaheadScope = new MeasureScopeImpl();
    /** How many slots the last main / lookahead pass used. */
    public int measurePass;
    public int lookaheadPass;

    void setRoot(LayoutNode root) {
        this.root = root;
        for (LayoutNode child : children) {
            child.setRoot(root);
        }
    }

    /** The node chain as a hit-test source reads it. */
    public NodeChain getReceiver() {
        return nodes;
    }

    /** collapsedSemantics under the name a hit-test source reads it by. */
    public SemanticsProps settings() {
        return collapsedSemantics();
    }

    /** The parent layout node, null for the root (the toolkit's parent getter). */
    public LayoutNode parent() {
        return parent;
    }

    /** The view the tree is shown in, set on the root by the view that hosts it (requireView). */
    public TouchView ownerView;

    /** The composition locals set on this node, as the runtime's map wrapped for lookups. */
    public ComposeState getCompositionLocals() {
        Object map = compositionLocalMap;
        if (map instanceof ComposeState) {
            return (ComposeState) map;
        }
        return new ComposeState((androidx.compose.runtime.CompositionLocalMap) map);
    }

    // ---- what the positioned-dispatch queue (MultiRoleHolder kind 26) reads ----

    /** How deep the node sits in an attached tree: 1 for the root, 0 while detached. */
    public int depth() {
        if (!attached) {
            return 0;
        }
        return parent == null ? 1 : parent.depth() + 1;
    }

    /** Its measure and layout passes, as the dispatch queue checks them. */
    public final LayoutNodeDelegate lifecycle = layoutDelegate;

    /** Set while the node waits in the queue for its positioned callbacks. */
    public boolean flagged;

    /** Whether a layout pass is still owed to this node. */
    public boolean needsLayout() {
        return measurePending;
    }

    /** Whether the node was deactivated (kept for reuse, not shown). */
    public boolean isDetached() {
        return deactivated;
    }

    public boolean isAttached() {
        return attached;
    }

    /** The children as a vector, in order. */
    public MutableVector getChildren() {
        MutableVector vector = new MutableVector(new Object[Math.max(16, children.size())]);
        for (LayoutNode child : children) {
            vector.add(child);
        }
        return vector;
    }
}
