/*
 * Value object for a font weight adjustment. Two instances are equal exactly when their
 * adjustments match. The hash is the int's own hash, so equal instances hash alike. toString
 * builds its text with Builder.format from the adjustment, a fixed prefix and a closing
 * parenthesis.
 */
package unnamed;

public final class FontWeightAdjustmentInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightAdjustmentInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightAdjustmentInterceptor)) {
            return false;
        }
        FontWeightAdjustmentInterceptor interceptor = (FontWeightAdjustmentInterceptor) obj;
        return this.fontWeightAdjustment == interceptor.fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return Builder.format(this.fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
