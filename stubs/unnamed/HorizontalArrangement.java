// Stand-in for the Compose foundation's Arrangement.Horizontal under a renamed name, with its
// spacing property (the gap FlowRow keeps between items).
package unnamed;

public interface HorizontalArrangement extends hf {
    /** Arrangement.Horizontal.spacing: no gap unless the arrangement sets one. */
    default float horizontalSpacing() {
        return 0f;
    }
}
