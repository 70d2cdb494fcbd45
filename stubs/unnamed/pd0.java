// Stand-in for the Compose UI graphics toolkit's Connector under its obfuscated name: a
// ColorConnector between two colour spaces for a render intent.
package unnamed;

public final class pd0 extends ColorConnector {
    public pd0(ColorSpaceBase source, ColorSpaceBase destination, int intent) {
        super(source, destination, intent);
    }
}
