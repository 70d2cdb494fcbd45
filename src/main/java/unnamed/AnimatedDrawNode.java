/*
 * Draws the node's content, then animates a packed size through the transition and draws a sized
 * painter at that size, or at a size held by the state's clock. Two TargetProvider instances,
 * kinds 0 and 1, are passed to animate. When the state says it was expanded before, its stored
 * color value is used as the initial size, and while expanded the drawn size is written back there
 * for the next frame.
 */
package unnamed;

public final class AnimatedDrawNode extends Node implements DrawModifier {
    public Transition animation;
    public ScrollState scrollState;
    public DensityState density;
    public ExpandableState sizeState;

    @Override
    public final void onDraw(DrawScope drawScope) {
        drawScope.drawContent();

        Transition tr = this.animation;

        TargetProvider target = new TargetProvider(this, (byte) 0);
        IntSize initialSize = null;
        ExpandableState state = this.sizeState;
        // Only a previously expanded state supplies an initial size; otherwise animate receives
        // null.
        if (state.getWasExpandedState()) {
            initialSize = new IntSize(state.color);
        }

        AnimationResult animValue = tr.animate(target, initialSize, null, new TargetProvider(this, (byte) 1));

        ExpandableState sizeState = this.sizeState;
        long size = ((IntSize) animValue.getValue()).packedValue;
        DensityHolder clock = sizeState.clock;
        // While expanded and with the clock's flag set, the clock's stored size overrides the
        // animated value.
        long drawnSize = sizeState.getExpandedState() && ((Boolean) ((MutableState) clock.flag).getValue()).booleanValue()
                ? ((IntSize) ((MutableState) clock.sizeValue).getValue()).packedValue
                : size;

        if (sizeState.getExpandedState()) {
            // Writing the drawn size back lets the next frame start from it as its initial size.
            sizeState.color = drawnSize;
        }

        // A zero-width size draws nothing beyond the content already drawn.
        if (IntSize.getWidth(drawnSize) == 0.0F) {
            return;
        }

        Object scrollSpec = this.scrollState.spec;
        Object densitySpec = this.density.spec;

        PainterUtils.drawSized(
            drawScope,
            drawnSize,
            0L,
            0L,
            126
        );
    }
}
