// Stand-in for the Compose UI toolkit's Modifier.Node: the long-lived state a modifier element
// makes on the layout node that holds it.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * A link in a layout node's chain of modifier nodes. The layout node attaches it when it enters
 * the tree and detaches it when it leaves or when its element goes from the chain.
 */
public abstract class Node implements ModifierNode {
    /** The node itself, as a delegating node's callers reach it. */
    public Node node = this;
    /** The neighbours in the chain: parent is nearer the outermost element, child nearer the content. */
    public Node parent;
    public Node child;
    /** The layout node whose chain holds this node; null before the first attach. */
    public LayoutNode layoutNode;
    /** The element that made or last updated this node. */
    public NodeFactory element;
    public boolean attached;
    /** The scope this node's snapshot reads are observed under (AppUtils.observeSnapshot makes it). */
    public NodeState ownerScope;
    /** Set by elements that changed the node in place since it was attached. */
    public boolean updated;
    /**
     * The kinds this node is (bits as the toolkit's NodeKind: 0x8000 reads composition locals, 0x400
     * focus target, 8 semantics).
     */
    public final int kindSet = (this instanceof CompositionLocalConsumerModifierNode ? 0x8000 : 0)
            | (this instanceof FocusNode ? 0x400 : 0) | (this instanceof ProfileEventHandler ? 8 : 0);
    /** kindSet of this node and every node after it in the chain; the layout node keeps it. */
    public int aggregateChildKindSet = kindSet;
    /** A change this detached node must act on once it attaches. */
    public boolean updatedNodeAwaitingAttachForInvalidation;
    /** The scope of the coroutines the node starts; made on first use, cancelled when it detaches. */
    private CoroutineScope scope;

    /** Called when the node joins an attached layout node. */
    public void onAttach() {
        // Most nodes keep no resources to set up.
    }

    /** Called when the node leaves the tree; undoes onAttach. */
    public void onDetach() {
        // Most nodes keep no resources to release.
    }

    /** Called when the layout node is reused for other content. */
    public void onReset() {
        // Most nodes keep no state beyond their element's.
    }

    /** Called when the layout node's density or layout direction changed. */
    public void onDensityOrLayoutDirectionChange() {
        // Most nodes keep nothing measured in pixels or by direction.
    }

    public final void attach(LayoutNode owner) {
        layoutNode = owner;
        if (!attached) {
            attached = true;
            onAttach();
            if (updatedNodeAwaitingAttachForInvalidation) {
                updatedNodeAwaitingAttachForInvalidation = false;
                NodeKindKt.autoInvalidateUpdatedNode(this);
            }
        }
    }

    public final void detach() {
        if (attached) {
            onDetach();
            attached = false;
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
                scope = null;
            }
        }
    }

    /** Modifier.Node's coroutineScope: on the main thread, its own job, ended on detach. */
    public final CoroutineScope nodeScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(MainDispatcher.dispatcher.immediate.plus(JobKt.Job(null)));
        }
        return scope;
    }

    public final boolean isAttached() {
        return attached;
    }

    /** The layout node this node belongs to; fails when it was never attached. */
    public final LayoutNode requireLayoutNode() {
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
