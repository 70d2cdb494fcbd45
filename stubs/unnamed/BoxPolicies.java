// Stand-in for the Compose foundation's maybeCachedBoxMeasurePolicy under a readable renamed name.
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    /** The same, under the name the subscription sheet calls. */
    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy of(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    /** maybeCachedBoxMeasurePolicy under the name the chat panels call, with the composer. */
    public static BoxMeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, tc1 composer, int changed) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    /** A box whose content sits at alignment's vertical bias and the given horizontal bias. */
    public static BoxMeasurePolicy rememberBoxMeasurePolicy(BiasAlignment alignment, HorizontalAlignment horizontal, tc1 composer, int changed) {
        float bias = horizontal instanceof HorizontalBias ? ((HorizontalBias) horizontal).bias : alignment.horizontalBias;
        return BoxLayouts.measurePolicy(new BiasAlignment(bias, alignment.verticalBias), false);
    }
}
