package unnamed;

/** The outcome of one automatic quality check: a step down (SwitchDecision) or a step up (HoldDecision). */
public abstract class Decision {
}
