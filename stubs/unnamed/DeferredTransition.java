// Stand-in for Compose animation-core's Transition.DeferredAnimation: a value of a transition whose
// animation is set up later, when it is first read; data holds it once it is.
package unnamed;

public final class DeferredTransition {
    public final TransitionHolder transition;
    public final SettingsPair typeConverter;
    public final String label;
    /** The DeferredAnimationData, or null until the value is animated. */
    public final MutableState data = new MutableValue(null);

    public DeferredTransition(TransitionHolder transition, SettingsPair typeConverter, String label) {
        this.transition = transition;
        this.typeConverter = typeConverter;
        this.label = label;
        transition.deferredAnimations.add(this);
    }
}
