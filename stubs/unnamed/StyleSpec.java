// Stand-in for the Compose text toolkit's FontStyle value class: 0 normal, 1 italic.
package unnamed;

public final class StyleSpec {
    public final int value;

    public StyleSpec(int value) {
        this.value = value;
    }
}
