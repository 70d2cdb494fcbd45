// Stand-in for the Compose graphics toolkit's DrawStyle: fill or stroke.
package unnamed;

public abstract class ShapeStyle {
}
