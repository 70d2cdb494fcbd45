// Stand-in for the Compose UI toolkit's Alignment.Vertical as the type the settings rows hold it
// under; VerticalBias is the one class behind it.
package unnamed;

public interface PrimitiveTheme extends VerticalAlign {
}
