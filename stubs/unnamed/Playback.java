// Stand-in for the Compose UI toolkit's NodeCoordinator under a renamed name: a layout node's coordinates (a Position). The toolkit places nothing, so a node sits at the origin with its measured size; invalidating the root asks the tree for a new pass.
package unnamed;

public class Playback implements Position {
    /** What a change of a state the layer's draw read does: the node's layer is drawn again. */
    public static final Callback h0 = coordinator -> {
        ((Playback) coordinator).layoutNode.invalidateLayer();
        return kotlin.Unit.INSTANCE;
    };

    public final LayoutNode layoutNode;
    // The layer's last draw: its draw params (b0) and parent layer (a0), and whether it found the
    // node not placed (e0).
    public DrawParams b0;
    public BoundsOwner a0;
    public boolean e0;

    // As alignment lines read it: the coordinator that wraps this one (wrappedBy), this one's offset
    // along the lines' axis in it, and the alignment lines this coordinator reports itself.
    public Playback parent;
    public int offset;
    public final java.util.HashMap<AlignmentLine, Integer> lines = new java.util.HashMap<>();

    // The layer block's shared scope, and what the last run of it left: shape, clip, outline bounds
    // (and rounded), whether it ran before, and this coordinator's layer.
    public static final MediaInfo scope = new MediaInfo();
    public CornerShape lastShape;
    public boolean lastClip;
    public Rect2 lastBounds;
    public Rect2 lastRoundedBounds;
    public boolean attached;
    public OwnedLayer layer;

    public Playback(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.layer = new OwnedLayer(layoutNode);
    }

    @Override
    public boolean isAttached() {
        return layoutNode.attached;
    }

    @Override
    public long localToScreen(long localPosition) {
        return localPosition;
    }

    @Override
    public long screenToLocal(long screenPosition) {
        return screenPosition;
    }

    @Override
    public void transformToScreen(float[] matrix) {
        // The local-to-screen transform is the move by this node's screen origin (x high, y low).
        long origin = localToScreen(0L);
        float dx = Float.intBitsToFloat((int) (origin >> 32));
        float dy = Float.intBitsToFloat((int) origin);
        for (int row = 0; row < 4; row++) {
            matrix[12 + row] += matrix[row] * dx + matrix[4 + row] * dy;
        }
    }

    @Override
    public long getSize() {
        return (long) Float.floatToRawIntBits(layoutNode.width) << 32 | Float.floatToRawIntBits(layoutNode.height) & 0xFFFFFFFFL;
    }

    /** The node's bounds in its own space. */
    public Rect2 getBounds() {
        return new Rect2(0.0F, 0.0F, layoutNode.width, layoutNode.height);
    }

    /** localBoundingBoxOf(source, clipBounds): source's bounds here, cut to these bounds when clipBounds. */
    public Rect2 measure(Playback source, boolean clipBounds) {
        float right = source.layoutNode.width;
        float bottom = source.layoutNode.height;
        if (clipBounds) {
            right = Math.min(right, layoutNode.width);
            bottom = Math.min(bottom, layoutNode.height);
        }
        return new Rect2(0.0F, 0.0F, right, bottom);
    }

    /** Owner.invalidate: the tree is laid out again. */
    public void invalidate() {
        layoutNode.invalidate(true);
    }

    /** head(mask): the first node of the layout node's chain whose kinds, or its followers', include mask. */
    public Node U0(int mask) {
        for (Node node = layoutNode.head; node != null; node = node.child) {
            if ((node.aggregateChildKindSet & mask) != 0) {
                return node;
            }
        }
        return null;
    }
}
