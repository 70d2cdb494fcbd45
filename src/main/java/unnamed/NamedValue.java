/*
 * Immutable triple of a label, a numeric weight and an IrcMessage spec.
 */
package unnamed;

public final class NamedValue {
    public final String label;
    public final double weight;
    public final IrcMessage spec;

    public NamedValue(String label, double weight, IrcMessage spec) {
        this.label = label;
        this.weight = weight;
        this.spec = spec;
    }
}
