// Stand-in for the Compose foundation's EmptyBoxMeasurePolicy: a Box without content, sized by
// its modifiers.
package unnamed;

public final class EmptyBoxMeasurePolicy implements BoxPolicy {
    public static final EmptyBoxMeasurePolicy INSTANCE = new EmptyBoxMeasurePolicy();

    private EmptyBoxMeasurePolicy() {
    }

    @Override
    public String toString() {
        return "EmptyBoxMeasurePolicy";
    }
}
