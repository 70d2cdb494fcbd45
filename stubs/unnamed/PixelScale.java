// Stand-in for the Compose toolkit's Density under another renamed name; Density is the one type
// behind it.
package unnamed;

public interface PixelScale extends Density {
}
