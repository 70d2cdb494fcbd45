/*
 * Builder that forwards inset setters to a platform WindowInsets.Builder, converting each value to
 * its platform form, and on build wraps the platform result in the compat holder. build first
 * writes the stored per-type insets, then sets the overridden insets array, clears root insets and
 * attaches the bounding and safe rects kept by the base class.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatBuilder extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsCompatBuilder() {
        this.builder = InsetsApi.newBuilder();
    }

    @Override
    public InsetsHolder build() {
        // Stored insets must be written before the platform build so that they are part of the
        // resulting object.
        applyStoredInsets();
        InsetsHolder insets = InsetsHolder.toCompat(this.builder.build(), null);
        InsetsCompat[] insetValues = this.insetsByType;
        InsetsImpl impl = insets.impl;
        impl.setOverriddenInsets(insetValues);
        impl.setRootInsets(null);
        impl.setBoundingRects(this.boundingRects);
        impl.setSafeRects(this.safeRects);
        return insets;
    }

    @Override
    public void setSystemGesturesInsets(InsetsCompat insetValues) {
        InsetsApi.setSystemGestureInsets(this.builder, insetValues.toPlatform());
    }

    @Override
    public void setStableInsets(InsetsCompat insetValues) {
        InsetsApi.setStableInsets(this.builder, insetValues.toPlatform());
    }

    @Override
    public void setMandatorySystemGesturesInsets(InsetsCompat insetValues) {
        InsetsApi.setMandatorySystemGestureInsets(this.builder, insetValues.toPlatform());
    }

    @Override
    public void setSystemWindowInsets(InsetsCompat insetValues) {
        LegacyInsetsApi.setSystemWindowInsets(this.builder, insetValues.toPlatform());
    }

    @Override
    public void setTappableElementInsets(InsetsCompat insetValues) {
        InsetsApi.setTappableElementInsets(this.builder, insetValues.toPlatform());
    }

    public WindowInsetsCompatBuilder(InsetsHolder insetsCompat) {
        super(insetsCompat);
        WindowInsets windowInsets = insetsCompat.toWindowInsets();
        // Starts from the given insets when they convert to a platform WindowInsets, else from an
        // empty builder.
        this.builder = windowInsets != null ? InsetsApi.newBuilderFrom(windowInsets) : InsetsApi.newBuilder();
    }
}
