// Stand-in for the Compose foundation's TextContextMenuComponent: one entry of a text context menu,
// an item or a separator.
package unnamed;

public interface RangeItem {
}
