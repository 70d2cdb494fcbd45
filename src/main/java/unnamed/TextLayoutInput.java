/*
 * An immutable value object holding every parameter of a text layout request: the text, style,
 * placeholders, line limit, wrapping, overflow mode, density, direction, font resolver and packed
 * constraints. equals compares all ten fields, with layoutDirection compared by identity and
 * constraints through ConstraintMath.same. hashCode folds the same ten fields with multipliers of
 * 31, and toString prints them with readable overflow and constraints.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TextLayoutInput {
    public final AnnotatedString text;
    public final TextStyle style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    /**
     * The overflow mode as an int code, which toString renders through AppUtils.ellipsizeModeName.
     */
    public final int overflow;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final FontResolver fontFamilyResolver;
    /**
     * Constraints packed into a long. They are compared with ConstraintMath.same rather than ==
     * and printed through ConstraintMath.describe.
     */
    public final long constraints;

    public TextLayoutInput(AnnotatedString text, TextStyle style, List list, int i, boolean z, int i2, Density density, LayoutDirection layoutDirection, FontResolver fontFamilyResolver, long j) {
        this.text = text;
        this.style = style;
        this.placeholders = list;
        this.maxLines = i;
        this.softWrap = z;
        this.overflow = i2;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(obj instanceof TextLayoutInput)) {
            return false;
        }
        TextLayoutInput textLayoutInput = (TextLayoutInput) obj;
        // Object fields use the null-tolerant Intrinsics.areEqual, while primitives and the
        // direction enum use ==.
        return Intrinsics.areEqual(this.text, textLayoutInput.text) && Intrinsics.areEqual(this.style, textLayoutInput.style) && Intrinsics.areEqual(this.placeholders, textLayoutInput.placeholders) && this.maxLines == textLayoutInput.maxLines && this.softWrap == textLayoutInput.softWrap && this.overflow == textLayoutInput.overflow && Intrinsics.areEqual(this.density, textLayoutInput.density) && this.layoutDirection == textLayoutInput.layoutDirection && Intrinsics.areEqual(this.fontFamilyResolver, textLayoutInput.fontFamilyResolver) && ConstraintMath.same(this.constraints, textLayoutInput.constraints);
    }

    @Override
    public final int hashCode() {
        // Starts from the text hash and, for each following field in declaration order, multiplies
        // the running value by 31 and adds that field's hash. It ends by adding the constraints
        // hash. hashStep and hashBoolean fold overflow and softWrap into the chain.
        return Long.hashCode(this.constraints) + ((this.fontFamilyResolver.hashCode() + ((this.layoutDirection.hashCode() + ((this.density.hashCode() + MathUtils.hashStep(this.overflow, Builder.hashBoolean((((this.placeholders.hashCode() + ((this.style.hashCode() + (this.text.hashCode() * 31)) * 31)) * 31) + this.maxLines) * 31, 31, this.softWrap), 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Overflow and constraints are converted to readable text first; the remaining fields
        // print through their own toString.
        String overflowName = AppUtils.ellipsizeModeName(this.overflow);
        String constraints = ConstraintMath.describe(this.constraints);
        StringBuilder sb = new StringBuilder("TextLayoutInput(text=");
        sb.append(this.text);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", placeholders=");
        sb.append(this.placeholders);
        sb.append(", maxLines=");
        sb.append(this.maxLines);
        sb.append(", softWrap=");
        sb.append(this.softWrap);
        sb.append(", overflow=");
        sb.append(overflowName);
        sb.append(", density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(this.fontFamilyResolver);
        sb.append(", constraints=");
        sb.append(constraints);
        sb.append(')');
        return sb.toString();
    }
}
