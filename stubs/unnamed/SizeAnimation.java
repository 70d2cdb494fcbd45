// Stand-in for Compose animation's SizeAnimationModifierNode.AnimData: the size animation and the
// size it started from.
package unnamed;

public final class SizeAnimation {
    public final AnimatedValue animation;
    public long startValue;

    public SizeAnimation(AnimatedValue animation, long startValue) {
        this.animation = animation;
        this.startValue = startValue;
    }
}
