// Stand-in for the Compose UI toolkit's parent GraphicsLayer a coordinator's layer is drawn into.
package unnamed;

public interface BoundsOwner {
}
