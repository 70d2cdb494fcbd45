// Stand-in for the Compose UI toolkit's PainterNode: the modifier node of an image (paint)
// modifier, keeping the painter and how it is fitted, aligned, faded and tinted.
package unnamed;

public final class PainterNode extends Node {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public DurationCombiner contentScale;
    public float alpha;
    public BlendColorFilter colorFilter;
}
