// Stand-in for the Compose UI toolkit's HitTestResult storage: the nodes hit so far, in order (b is
// their count).
package unnamed;

import java.util.Arrays;

public final class HitValues {
    public Object[] items = new Object[16];
    public int b;

    public void add(Object value) {
        if (b == items.length) {
            items = Arrays.copyOf(items, b * 2);
        }
        items[b++] = value;
    }
}
