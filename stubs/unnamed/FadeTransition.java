// Stand-in for Compose animation's fade EnterTransition/ExitTransition: the spec it runs with and
// whether it fades in or out.
package unnamed;

public final class FadeTransition {
    public final Object spec;
    public final float alpha;
    public final boolean entering;

    public FadeTransition(Object spec, float alpha, boolean entering) {
        this.spec = spec;
        this.alpha = alpha;
        this.entering = entering;
    }
}
