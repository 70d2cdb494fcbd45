package unnamed;

import android.view.WindowInsets;

/**
 * Wraps the platform WindowInsets.Builder; each setter converts the compat values and forwards
 * them.
 */
public class WindowInsetsCompatBuilder extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsCompatBuilder() {
        this.builder = InsetsApi.newBuilder();
    }

    @Override
    public InsetsCompat build() {
        // Must run before builder.build() so the pending per-type insets are already on the
        // platform builder.
        applyInsetTypes();
        InsetsCompat insets = InsetsCompat.toCompat(this.builder.build(), null);
        InsetValues[] insetValues = this.build;
        InsetsImpl impl = insets.impl;
        // The platform object does not carry these values, so overridden insets, bounding rects
        // and safe rects are copied onto the impl, and root insets are cleared.
        impl.setOverriddenInsets(insetValues);
        impl.setRootInsets(null);
        impl.setBoundingRects(this.boundingRects);
        impl.setSafeRects(this.safeRects);
        return insets;
    }

    @Override
    public void setSystemGesturesInsets(InsetValues insetValues) {
        InsetsApi.setSystemGestureInsets(this.builder, insetValues.toPlatform());
    }

    @Override
    public void setStableInsets(InsetValues insetValues) {
        InsetsApi.setStableInsets(this.builder, insetValues.toPlatform());
    }

    @Override
    public void setMandatorySystemGesturesInsets(InsetValues insetValues) {
        InsetsApi.setMandatorySystemGestureInsets(this.builder, insetValues.toPlatform());
    }

    @Override
    public void setSystemWindowInsets(InsetValues insetValues) {
        LegacyInsetsApi.setSystemWindowInsets(this.builder, insetValues.toPlatform());
    }

    @Override
    public void setTappableElementInsets(InsetValues insetValues) {
        InsetsApi.setTappableElementInsets(this.builder, insetValues.toPlatform());
    }

    /**
     * Starts from the existing platform insets when they are available, otherwise from an empty
     * builder.
     */
    public WindowInsetsCompatBuilder(InsetsCompat insetsCompat) {
        super(insetsCompat);
        WindowInsets windowInsets = insetsCompat.toWindowInsets();
        this.builder = windowInsets != null ? InsetsApi.newBuilderFrom(windowInsets) : InsetsApi.newBuilder();
    }
}
