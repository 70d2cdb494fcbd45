// Stand-in for the Compose text toolkit's FontVariation.Setting for the weight axis ("wght"): the
// weight a variable font is set to.
package unnamed;

public final class WeightAxis {
    public final float value;

    public WeightAxis(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightAxis && Float.compare(((WeightAxis) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
