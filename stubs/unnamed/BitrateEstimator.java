// Stand-in for Media3's SlidingPercentile as the bandwidth meter uses it: a weighted median of the
// latest bitrate samples, the oldest dropped once the total weight passes maxWeight.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class BitrateEstimator {
    public final int maxWeight;
    // Samples in arrival order: {value, weight}.
    public final ArrayList<float[]> samples = new ArrayList<>();
    public int totalWeight;

    public BitrateEstimator(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    public final void update(float value, int weight) {
        samples.add(new float[] {value, weight});
        totalWeight += weight;
        while (totalWeight > maxWeight && !samples.isEmpty()) {
            float[] oldest = samples.get(0);
            int excess = totalWeight - maxWeight;
            if (oldest[1] <= excess) {
                totalWeight -= (int) oldest[1];
                samples.remove(0);
            } else {
                oldest[1] -= excess;
                totalWeight -= excess;
            }
        }
    }

    /** The value at half the total weight, by value order; NaN with no samples. */
    public final float getEstimate() {
        if (samples.isEmpty()) {
            return Float.NaN;
        }
        ArrayList<float[]> byValue = new ArrayList<>(samples);
        Collections.sort(byValue, (a, b) -> Float.compare(a[0], b[0]));
        float desired = 0.5f * totalWeight;
        float accumulated = 0;
        for (float[] sample : byValue) {
            accumulated += sample[1];
            if (accumulated >= desired) {
                return sample[0];
            }
        }
        return byValue.get(byValue.size() - 1)[0];
    }
}
