// Stand-in for the Compose foundation's Arrangement.Vertical under a renamed name, with its spacing
// property (the gap FlowRow keeps between lines).
package unnamed;

public interface VerticalArrangement extends jf {
    /** Arrangement.Vertical.spacing: no gap unless the arrangement sets one. */
    default float verticalSpacing() {
        return 0f;
    }
}
