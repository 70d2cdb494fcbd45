package unnamed;

/** Opens what belongs at a context menu anchor (the menu, at the pressed position). */
public interface AnchorHandler {
    void handle(ContextMenuAnchor anchor);
}
