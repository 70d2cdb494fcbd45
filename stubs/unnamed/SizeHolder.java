// Stand-in for the renamed holder of a session's image size limits (Media3 keeps one per process):
// how many limits there are and their values in pixels.
package unnamed;

public final class SizeHolder {
    public final int count;
    public final int[] values;

    public SizeHolder(int count, int[] values) {
        this.count = count;
        this.values = values;
    }

    // The largest limit: an image may use it in any orientation.
    public int max() {
        int max = 0;
        for (int i = 0; i < count; i++) {
            max = Math.max(max, values[i]);
        }
        return max;
    }
}
