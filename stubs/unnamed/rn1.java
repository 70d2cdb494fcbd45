// Stand-in for Guava's Preconditions under an obfuscated name (members under their obfuscated
// names), and for the Compose animation toolkit's animate of a float (e) and OkHttp's media type
// parse (Y) under the same name; G is checkState.
package unnamed;

public final class rn1 {
    private rn1() {
    }

    /** checkArgument(condition, message). */
    public static void t(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * animate(initialValue, targetValue, block) of the Compose animation library with its defaults,
     * from 0 to targetValue. No frames run here, so the animation ends at once: block gets the
     * target value with no velocity left.
     */
    public static void e(float targetValue, Object animationSpec, kotlin.jvm.functions.Function2 block, int defaults) {
        block.invoke(Float.valueOf(targetValue), Float.valueOf(0.0F));
    }

    /** MediaType.get(text) of OkHttp, as the request helpers name it under this holder. */
    public static HttpConstants Y(String text) {
        return HttpConstants.parse(text);
    }

    /** checkState(expression): IllegalStateException when false. */
    public static void G(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * animateDecay(state, spec, sequentialAnimation, block): the value decays frame by frame with
     * FlingHandler's friction and frame step until the speed is below its stop velocity or block
     * cancels; block sees the state after each frame. No frame clock is waited on, so it never
     * suspends.
     */
    public static Object f(AnimationState state, DecayFling spec, boolean sequentialAnimation, jb1 block) {
        state.running = true;
        while (state.running && Math.abs(state.velocity) > FlingHandler.STOP_VELOCITY) {
            float next = state.velocity * (float) Math.exp(-FlingHandler.FRICTION * FlingHandler.FRAME_SECONDS);
            state.value += (state.velocity - next) / FlingHandler.FRICTION;
            state.velocity = next;
            block.b(state);
        }
        state.running = false;
        return kotlin.Unit.INSTANCE;
    }

    /** coerceIn(min, max): value kept within the bounds. */
    public static float I(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** getTextBeforeSelection(maxChars): up to maxChars of the text before the selection. */
    public static vd d0(TextValue value, int maxChars) {
        int min = ia4.f(value.b);
        return value.a.slice(Math.max(0, min - maxChars), min);
    }

    /** getTextAfterSelection(maxChars): up to maxChars of the text after the selection. */
    public static vd c0(TextValue value, int maxChars) {
        int max = ia4.e(value.b);
        return value.a.slice(max, Math.min(value.a.n.length(), max + maxChars));
    }
}
