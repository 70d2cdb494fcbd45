// Stand-in for the Compose foundation's text context-menu data provider (first named
// PositionProvider, a name taken here by the popup one): where the menu opens and what it shows,
// in the coordinates the menu asks for.
package unnamed;

public interface ContextMenuDataProvider {
    /** The menu's position (an Offset, x high, y low) in coordinates. */
    long positionIn(Position coordinates);

    /** The bounds of the content the menu is for, in coordinates. */
    Bounds boundsIn(Position coordinates);

    /** What the menu shows. */
    MenuPlacement placement();
}
