// Stand-in for the Compose foundation's OffsetPxNode (Modifier.offset { }): keeps the block that
// gives the content's offset in pixels and whether it mirrors in right-to-left layouts.
package unnamed;

public final class OffsetNode extends Node {
    public Callback offset;
    public boolean rtlAware;
}
