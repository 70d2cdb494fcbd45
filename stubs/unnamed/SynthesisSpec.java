// Stand-in for the Compose text toolkit's FontSynthesis value class: which of weight (1) and style
// (2) the platform may fake when the font lacks them; 65535 (all) when unset.
package unnamed;

public final class SynthesisSpec {
    public final int value;

    public SynthesisSpec(int value) {
        this.value = value;
    }
}
