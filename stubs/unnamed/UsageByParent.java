// Stand-in for the Compose UI toolkit's LayoutNode.UsageByParent: where a parent measured or placed
// a child (in its measure block, its layout block, or not).
package unnamed;

public enum UsageByParent {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
