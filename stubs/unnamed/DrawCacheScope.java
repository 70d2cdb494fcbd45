// Stand-in for the Compose UI toolkit's CacheDrawScope: the scope a drawWithCache block builds its draw result in.
package unnamed;

public final class DrawCacheScope implements Density {
    public final DrawCacheParams params;
    /** The result the last build chose; run on each draw until the cache is invalidated. */
    public DrawResult drawResult;

    public DrawCacheScope(DrawCacheParams params) {
        this.params = params;
    }

    @Override
    public float getDensity() {
        return params.getDensity().getDensity();
    }

    @Override
    public float getFontScale() {
        return params.getDensity().getFontScale();
    }

    /** onDrawWithContent: block draws, the content included, on each draw. */
    public DrawResult drawWith(Callback block) {
        DrawResult result = new DrawResult(block);
        drawResult = result;
        return result;
    }
}
