// Stand-in for Media3's SeekParameters under its renamed name: how far before and after the asked
// position a seek may land.
package unnamed;

public final class SeekParameters {
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        if (toleranceBeforeUs < 0 || toleranceAfterUs < 0) {
            throw new IllegalArgumentException();
        }
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
