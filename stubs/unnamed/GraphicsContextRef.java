// Stand-in for the Compose UI toolkit's GraphicsContext: where graphics layers come from; the list
// policy only keeps it (no layers are drawn here).
package unnamed;

public interface GraphicsContextRef {
}
