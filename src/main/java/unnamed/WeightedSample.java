/*
 * Pairs a weight with an array of values, keeping the array reference as given.
 */
package unnamed;

public final class WeightedSample {
    public final double weight;
    public final double[] values;

    public WeightedSample(double weight, double[] values) {
        this.weight = weight;
        this.values = values;
    }
}
