// Stand-in for the State an animation hands back (Compose animation-core): the value it shows now.
package unnamed;

public final class AnimationResult {
    public final Object value;

    public AnimationResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
