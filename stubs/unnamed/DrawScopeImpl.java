// Stand-in for the Compose UI toolkit's LayoutNodeDrawScope: a node's draw scope over a canvas draw scope, whose size, direction and density it reports.
package unnamed;

public final class DrawScopeImpl implements Density {
    public final CanvasDrawScope canvasScope;

    public DrawScopeImpl(CanvasDrawScope canvasScope) {
        this.canvasScope = canvasScope;
    }

    public LayoutDirection getLayoutDirection() {
        return canvasScope.getLayoutDirection();
    }

    @Override
    public float getDensity() {
        return canvasScope.drawParams.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return canvasScope.drawParams.density.getFontScale();
    }
}
