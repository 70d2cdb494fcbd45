// Stand-in for the Compose animation toolkit's TwoWayConverter as the type the timer status holds
// it under: which value type an animatable converts (only its name is kept; ClickHandler animates
// floats and snaps other types).
package unnamed;

public final class AnimSpec {
    public final String valueType;

    public AnimSpec(String valueType) {
        this.valueType = valueType;
    }

    @Override
    public String toString() {
        return valueType + ".VectorConverter";
    }
}
