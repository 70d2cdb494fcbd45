// Stand-in for the Compose UI toolkit's LocalGraphicsContext.current: the one graphics context of
// the window.
package unnamed;

public final class GraphicsDefaults {
    public static final GraphicsContextRef value = new GraphicsContextRef() {
        @Override
        public String toString() {
            return "GraphicsContext";
        }
    };

    private GraphicsDefaults() {
    }
}
