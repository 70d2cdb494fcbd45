// Stand-in for a renamed value class of the Compose libraries that a merged converter unwraps: it
// holds one value.
package unnamed;

public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
