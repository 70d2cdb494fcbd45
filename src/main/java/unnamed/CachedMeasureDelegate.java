/*
 * Measures list items by composing each index's content on demand and keeping the composed
 * measurables in a cache. Every density, unit-conversion, layout and lookahead call is forwarded
 * unchanged to the wrapped subcompose scope. The key provider is read from the factory once, in
 * the constructor. getMeasured first asks the cache for the index. Only when that gives null does
 * it build the item content from the index's key and type, compose it under the same key and hand
 * the list to the cache.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CachedMeasureDelegate implements MeasureScopeBase {
    public final ItemContentFactory measureFactory;
    public final ItemKeyProvider keys;
    public final SubcomposeScope density;
    public final vp2 cache;

    public CachedMeasureDelegate(ItemContentFactory measureFactory, SubcomposeScope density) {
        this.measureFactory = measureFactory;
        this.density = density;
        // The provider is invoked only here, so later getMeasured calls use this one provider
        // instance for keys and types.
        this.keys = (ItemKeyProvider) measureFactory.itemProvider.invoke();
        EmptyStateHolder.ensureInitialized();
        this.cache = new vp2();
    }

    /**
     * Returns the measurables composed for the item at {@code index}, composing and caching them
     * on first use.
     */
    public final List getMeasured(int index) {
        vp2 cache = this.cache;
        // A non-null list ends the call here, so composition runs only for indexes the cache has
        // nothing for.
        List list = (List)cache.b(index);
        if (list != null)
            return list;

        ItemKeyProvider keys = this.keys;
        Object key = keys.getKey(index);
        Object type = keys.getType(index);
        xb1 item = measureFactory.create(index, key, type);
        // The same key used to create the content is passed to compose, so an item's content and
        // its composition share one key.
        list = density.compose(item, key);
        cache.i(index, list);
        return list;
    }

    /**
     * This override and all the ones below delegate directly to the subcompose scope and add no
     * logic of their own.
     */
    @Override
    public final LayoutDirection getLayoutDirection() {
        return density.getLayoutDirection();
    }

    @Override
    public final long floatToSp(float value) {
        return density.floatToSp(value);
    }

    @Override
    public final float getDensity() {
        return density.getDensity();
    }

    @Override
    public final long sizeToDpSize(long value) {
        return density.sizeToDpSize(value);
    }

    @Override
    public final float textUnitToDp(long value) {
        return density.textUnitToDp(value);
    }

    @Override
    public final float floatToDp(float value) {
        return density.floatToDp(value);
    }

    @Override
    public final boolean isLookingAhead() {
        return density.isLookingAhead();
    }

    @Override
    public final float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public final long dpToSp(float value) {
        return density.dpToSp(value);
    }

    @Override
    public final int roundToPx(float value) {
        return density.roundToPx(value);
    }

    @Override
    public final SessionSource layout(int width, int height, Map alignmentLines, Callback placementBlock) {
        return density.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final float intToDp(int value) {
        return density.intToDp(value);
    }

    @Override
    public final float textUnitToPx(long value) {
        return density.textUnitToPx(value);
    }

    @Override
    public final float dpToPx(float value) {
        return density.dpToPx(value);
    }

    @Override
    public final long dpSizeToSize(long value) {
        return density.dpSizeToSize(value);
    }

    @Override
    public final SessionSource layoutWithRulers(int width, int height, Map alignmentLines, DispatchFunction2 rulers,
            Callback placementBlock) {
        return density.layoutWithRulers(width, height, alignmentLines, rulers, placementBlock);
    }

    /** The measure scope the items are measured in: this one (it forwards to the subcompose scope). */
    public final CachedMeasureDelegate scope = this;
}
