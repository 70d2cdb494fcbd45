package unnamed;

/** Asked with the value an animated scroll reached: true ends the animation. */
public interface StopCondition extends Callback {
}
