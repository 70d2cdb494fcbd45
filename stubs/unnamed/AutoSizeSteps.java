// Stand-in for the Compose foundation's TextAutoSize.StepBased: the font sizes a text may shrink to
// (packed TextUnits), from minFontSize up to maxFontSize in steps of stepSize.
package unnamed;

public final class AutoSizeSteps {
    public final long minFontSize;
    public final long maxFontSize;
    public final long stepSize;

    public AutoSizeSteps(long minFontSize, long maxFontSize, long stepSize) {
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.stepSize = stepSize;
    }
}
