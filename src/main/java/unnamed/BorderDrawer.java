package unnamed;

import kotlin.Unit;

/**
 * Draws a colour role's fill behind a node in the app's stepped outline: kind steps of width dp cut
 * into each top corner, and into the bottom ones too unless the border's bottom is turned off
 * (showBorder false), which leaves a flat bottom.
 */
public final class BorderDrawer implements Callback {
    public final float width;
    public final int kind;
    public final boolean showBorder;
    public final ColorSet colors;

    public BorderDrawer(float width, int kind, boolean showBorder, ColorSet colors) {
        this.width = width;
        this.kind = kind;
        this.showBorder = showBorder;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        long size = drawScope.getSize();
        Rect2 bounds = new Rect2(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
        drawScope.drawPath(ComposablesKt.buildOutlinePath(bounds, drawScope.toPx(width), kind, !showBorder), colors.background);
        return Unit.INSTANCE;
    }
}
