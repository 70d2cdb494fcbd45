// Stand-in for the Compose text toolkit's FontSynthesis value class: which of bold and italic may be
// synthesized (bit 1 weight, bit 2 style; 0 none).
package unnamed;

public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSynthesisValue && ((FontSynthesisValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
