// Stand-in for the Compose animation's scale-and-offset transform (an enter/exit transition's
// layer values): b animates the scale, c the offset (a LongValue).
package unnamed;

public final class TransformAnimation {
    public final AnimatedValue b;
    public final AnimatedValue c;

    public TransformAnimation(AnimatedValue scale, AnimatedValue offset) {
        this.b = scale;
        this.c = offset;
    }
}
