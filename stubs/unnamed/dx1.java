// Stand-in for the Compose UI toolkit's LayoutModifierNode under its obfuscated name: measures the
// wrapped coordinator (e) and answers its intrinsic sizes (S, f, C, q).
package unnamed;

public interface dx1 {
    /** measure(measurable, constraints). */
    SessionSource e(ot2 scope, ot2 measurable, long constraints);

    /** minIntrinsicWidth(height). */
    int S(ot2 scope, ot2 measurable, int height);

    /** maxIntrinsicWidth(height). */
    int f(ot2 scope, ot2 measurable, int height);

    /** minIntrinsicHeight(width). */
    int C(ot2 scope, ot2 measurable, int width);

    /** maxIntrinsicHeight(width). */
    int q(ot2 scope, ot2 measurable, int width);
}
