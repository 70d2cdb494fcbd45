/*
 * Layout node that measures its child and animates its own reported size toward the child's size.
 * A lookahead pass records the constraints and the measured size. The main pass measures with the
 * recorded lookahead constraints, if any, and makes the lookahead size (or the fresh size) the
 * target of a SizeAnimation kept in animatable. The laid-out size is the animation's current value
 * clamped to the incoming constraints.
 */
package unnamed;

public final class ScrollingMeasureNode extends BaseMeasureNode {
    public final MutableState animatable;
    public long cachedSize;
    public ScrollState scrollState;
    public long targetConstraints;
    public boolean pendingTarget;

    public ScrollingMeasureNode(ScrollState scrollState) {
        super((byte) 1);
        this.scrollState = scrollState;
        // Marker for a size that has not been measured yet
        this.cachedSize = -9223372034707292160L;
        this.targetConstraints = ConstraintsFactory.constraints(0, 0, 0, 0, 15);
        this.animatable = Lazies.mutableStateOf(null);
    }

    @Override
    public final void onReset() {
        // Forgets the lookahead size and constraints, so the next main pass uses its own
        // constraints and measured size.
        this.cachedSize = -9223372034707292160L;
        this.pendingTarget = false;
    }

    @Override
    public final void onDetach() {
        // Dropping the animation means a reattached node starts a new one from its first main-pass
        // size.
        this.animatable.setValue(null);
    }

    @Override
    public final SessionSource measure(MeasureScope measureScope, ItemMeasurable itemMeasurable, long constraints) {
        Placeable placeable;
        SizeAnimation sizeAnimation;
        if (measureScope.isLookingAhead()) {
            this.targetConstraints = constraints;
            this.pendingTarget = true;
            placeable = itemMeasurable.measure(constraints);
        } else {
            long targetConstraints;
            // pendingTarget is only set by lookahead and only cleared by onReset. After any
            // lookahead, main passes keep using the last lookahead constraints.
            if (this.pendingTarget) {
                targetConstraints = this.targetConstraints;
            } else {
                targetConstraints = constraints;
            }
            placeable = itemMeasurable.measure(targetConstraints);
        }
        int width = placeable.width;
        int height = placeable.height;
        // Width goes in the high 32 bits and height in the low 32; for example, 200 by 100 packs
        // as (200 << 32) | 100.
        long measuredSize = (((long) height) & 0xFFFFFFFFL) | (((long) width) << 32);
        long size = measuredSize;
        if (measureScope.isLookingAhead()) {
            this.cachedSize = measuredSize;
        } else {
            long cachedSize;
            // Without a lookahead size, the size just measured becomes the animation target.
            if (PackedSize.sameSize(this.cachedSize, -9223372034707292160L)) {
                cachedSize = measuredSize;
            } else {
                cachedSize = this.cachedSize;
            }
            sizeAnimation = (SizeAnimation) this.animatable.getValue();
            if (sizeAnimation != null) {
                AnimatedValue animation = sizeAnimation.animation;
                int restart = 1;
                // restart stays 1 only when the animation has stopped and its current value
                // differs from the target size.
                if (PackedSize.sameSize(cachedSize, ((PackedSize) animation.current()).value) || ((Boolean) animation.running.getValue()).booleanValue()) {
                    restart = 0;
                }
                // A new run is launched when the target changed or a stopped animation rests away
                // from it; startValue records where the run begins.
                if (!PackedSize.sameSize(cachedSize, ((PackedSize) animation.target.getValue()).value) || restart != 0) {
                    sizeAnimation.startValue = ((PackedSize) animation.current()).value;
                    CoroutineLauncher.launch(getCoroutineScope(), null, new SizeAnimationBlock(sizeAnimation, cachedSize, this, null), 3);
                }
            } else {
                // The first main pass starts the animation at the target size, so nothing animates
                // until the size later changes.
                sizeAnimation = new SizeAnimation(new AnimatedValue(new PackedSize(cachedSize), new SettingsPair(new TextStyleLambda((byte) 6), new TextStyleLambda((byte) 7)), new PackedSize(4294967297L), 8), cachedSize);
            }
            this.animatable.setValue(sizeAnimation);
            // The reported size is clamped to the incoming constraints, so the animated size never
            // falls outside them.
            size = ConstraintsFactory.constrain(constraints, ((PackedSize) sizeAnimation.animation.current()).value);
        }
        int layoutWidth = (int) (size >> 32);
        int layoutHeight = (int) (size & 4294967295L);
        // The placement block gets both the child's measured size and the reported layout size.
        PlacementBlock placementBlock = new PlacementBlock(this, measuredSize, layoutWidth, layoutHeight, measureScope, placeable);
        return measureScope.layout(layoutWidth, layoutHeight, EmptyMaps.EMPTY, placementBlock);
    }
}
