/*
 * Handles nodes of kind 0x10 (type 16). It forwards hits to the coordinator, searches below a
 * coordinator's head for the first InputNode whose Z() is true, and calls r0 on every InputNode
 * reached from a start node. Both walks handle an InputNode directly and scan the delegate chain
 * of a DelegatingNode carrying the 0x10 bit. A single matching delegate is visited next without
 * any allocation. Two or more matching delegates are pushed onto a NodeVector, and Hash.R supplies
 * the next node from it.
 */
package unnamed;

public final class LocalNodeVisitor implements TimeProvider {
    @Override
    public final void hit(HitCoordinator chatMessage, long timeMillis, HitResultList lastEnterLayerCoordinates, int x, boolean isInLayer) {
        chatMessage.B(timeMillis, lastEnterLayerCoordinates, x, isInLayer);
    }

    @Override
    public final boolean visitLocalDescendants(HitResultList parent, HitCoordinator hitTestSource) {
        Playback playback = (Playback) hitTestSource.R.e;
        Node head = playback.U0(NodeKind.g(16));
        if (head != null && head.attached) {
            if (!head.node.attached) {
                StateChecks.b("visitLocalDescendants called on an unattached node");
            }
            Node start = head.node;
            // aggregateChildKindSet lets the whole child chain be skipped when none of its nodes
            // carries the 0x10 bit.
            if ((start.aggregateChildKindSet & 0x10) != 0) {
                for (; start != null; start = start.child) {
                    if ((start.kindSet & 0x10) != 0) {
                        // depth-first walk; extra siblings of kind 0x10 are kept on a stack
                        Node node = start;
                        NodeVector stack = null;
                        while (node != null) {
                            if (node instanceof InputNode) {
                                if (((InputNode) node).Z()) {
                                    parent.o = parent.m.b - 1;
                                    return true;
                                }
                            } else if ((node.kindSet & 0x10) != 0 && node instanceof DelegatingNode) {
                                Node tail = ((DelegatingNode) node).delegate;
                                int count = 0;
                                for (; tail != null; tail = tail.child) {
                                    if ((tail.kindSet & 0x10) != 0) {
                                        // With three matching delegates A, B and C: A becomes
                                        // node; on B, A is pushed, node is cleared and B is
                                        // pushed; C is then pushed directly, so all three wait on
                                        // the stack. With exactly one match, the walk continues
                                        // with that delegate.
                                        if (++count == 1) {
                                            node = tail;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new Node[16]);
                                            }
                                            if (node != null) {
                                                stack.c(node);
                                                node = null;
                                            }
                                            stack.c(tail);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Reached after an InputNode, a node that is not delegating, or a
                            // delegating node with zero or several matches; the walk from this
                            // start ends when Hash.R gives null.
                            node = Hash.R(stack);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isApplicable(HitCoordinator parent) {
        // Accepts every coordinator.
        return true;
    }

    @Override
    public final int getNodeType() {
        // 16 equals the 0x10 mask tested on kindSet throughout this class.
        return 16;
    }

    @Override
    public final boolean visitNodes(Node start) {
        NodeVector stack = null;
        while (true) {
            int count = 0;
            if (start == null) {
                return false;
            }
            if (start instanceof InputNode) {
                ((InputNode) start).r0();
            } else if ((start.kindSet & 0x10) != 0 && start instanceof DelegatingNode) {
                for (Node tail = ((DelegatingNode) start).delegate; tail != null; tail = tail.child) {
                    if ((tail.kindSet & 0x10) != 0) {
                        if (++count == 1) {
                            start = tail;
                        } else {
                            if (stack == null) {
                                stack = new NodeVector(new Node[16]);
                            }
                            if (start != null) {
                                stack.c(start);
                                start = null;
                            }
                            stack.c(tail);
                        }
                    }
                }
                if (count == 1) {
                    continue;
                }
            }
            start = Hash.R(stack);
        }
    }
}
