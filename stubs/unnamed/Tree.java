// Stand-in for the Compose UI toolkit's Placeable.PlacementScope under a renamed name: the scope a
// layout's placement block runs in. A block that places no child asks nothing of it.
package unnamed;

public class Tree {
}
