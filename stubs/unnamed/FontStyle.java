// Stand-in for the Compose text toolkit's FontWeight under a renamed name: a font's weight from 1
// to 1000 (400 normal, 700 bold).
package unnamed;

public final class FontStyle {
    public final int weight;

    public FontStyle(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
