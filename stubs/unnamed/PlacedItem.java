// Stand-in for the Compose UI toolkit's Placeable as a flow row keeps the ones it places between
// its items: a measured child.
package unnamed;

public class PlacedItem extends MeasuredItem {
}
