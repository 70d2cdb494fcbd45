// Stand-in for the Compose text toolkit's FontWeight as the style resolver boxes it: the weight,
// 1 to 1000 (65535 where a style left it unset).
package unnamed;

public final class FontWeightValue {
    public final int value;

    public FontWeightValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
