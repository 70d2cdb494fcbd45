// Stand-in for the Compose UI toolkit's coordinate mapping a pointer handler is given (a node's
// LayoutCoordinates as localToRoot): maps a packed position (x and y float bits) to another space.
package unnamed;

public interface PositionConverter {
    long convert(long position);
}
