/*
 * Vector path node that draws its path filled, stroked or both, optionally trimmed to a fraction
 * of its length. draw rebuilds sourcePath from pathData, and trimmedPath from the trim fields,
 * only when the dirty flags are set. It then paints the fill before the stroke. The stroke style
 * is cached until strokeDirty is set again.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimPathPainter extends VectorNode
{
    public List pathData;
    public float fillAlpha;
    public PaintBrush fillBrush;
    public PaintBrush strokeBrush;
    public float strokeAlpha;
    public float strokeWidth;
    public byte strokeCap;
    public byte strokeJoin;
    public float miterLimit;
    public float trimStart;
    public float trimEnd;
    public float trimOffset;
    /**
     * draw clears trimDirty and pathDirty after every call and rebuilds paths only when one of
     * them is set. strokeDirty guards strokeStyle in the same way.
     */
    public boolean trimDirty;
    public boolean pathDirty;
    public boolean strokeDirty;
    public StrokeStyle strokeStyle;
    public Canvas2 cachedPath;
    public final Canvas2 sourcePath;
    public Canvas2 trimmedPath;
    public final LazyValue measure;
    
    public TrimPathPainter() {
        final int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        this.fillAlpha = 1.0f;
        this.pathData = EmptyLists.INSTANCE;
        this.strokeAlpha = 1.0f;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.miterLimit = 4.0f;
        this.trimEnd = 1.0f;
        this.pathDirty = true;
        this.strokeDirty = true;
        this.sourcePath = PathFactory.newPath();
        // With the default trim of 0 to 1, trimmedPath is the same object as sourcePath, so no
        // copy is made.
        this.trimmedPath = this.sourcePath;
        this.measure = ComposeUpdater.lazy(new ServiceFactory((byte)26));
    }
    
    @Override
    public final void draw(final DrawingScope scope) {
        if (this.pathDirty) {
            CommonUtilsKt.applyPathCommands(this.pathData, this.sourcePath);
            // A rebuilt source path always needs a new trimmed path, so pathDirty implies the trim
            // update.
            this.updateTrimmedPath();
        }
        else if (this.trimDirty) {
            this.updateTrimmedPath();
        }
        this.pathDirty = false;
        this.trimDirty = false;
        final PaintBrush fillBrush = this.fillBrush;
        if (fillBrush != null) {
            // Fill is drawn only when fillBrush is set; if neither brush is set, nothing is drawn.
            PaintScope.drawPath(scope, this.trimmedPath, fillBrush, this.fillAlpha, null, 56);
        }
        final PaintBrush strokeBrush = this.strokeBrush;
        if (strokeBrush != null) {
            StrokeStyle style;
            // A null cached style is rebuilt too, so the first stroke draw creates it even when
            // strokeDirty is already false.
            if (this.strokeDirty || (style = this.strokeStyle) == null) {
                style = new StrokeStyle(this.strokeWidth, this.miterLimit, this.strokeCap, this.strokeJoin, 16);
                this.strokeStyle = style;
                this.strokeDirty = false;
            }
            PaintScope.drawPath(scope, this.trimmedPath, strokeBrush, this.strokeAlpha, style, 48);
        }
    }
    
    public final void updateTrimmedPath() {
        if (this.trimStart == 0.0f && this.trimEnd == 1.0f) {
            this.trimmedPath = this.sourcePath;
            return;
        }
        // A separate trimmed path is reused after a rewind. The shared source path must not be
        // cleared, so a new path is allocated instead.
        if (this.trimmedPath != this.sourcePath) {
            // The fill type is read before the rewind and set again after it.
            final boolean evenOdd = this.trimmedPath.path.getFillType() == Path.FillType.EVEN_ODD;
            this.trimmedPath.path.rewind();
            this.trimmedPath.path.setFillType(evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        }
        else {
            this.trimmedPath = PathFactory.newPath();
        }
        final LazyValue measure = this.measure;
        ((PathMeasureWrapper)measure.getValue()).measure.setPath(this.sourcePath.path, false);
        final float length = ((PathMeasureWrapper)measure.getValue()).measure.getLength();
        // The offset shifts both ends, and the remainder wraps them into one length. For example,
        // start 0.2, end 0.6 and offset 0.5 give 0.7 and 0.1 of the length.
        final float start = (this.trimStart + this.trimOffset) % 1.0f * length;
        // An end of exactly 1.0 with no offset wraps to 0. So trimStart 0.5 takes the two-segment
        // path: 0.5 of the length up to the full length, plus an empty segment from 0.
        final float end = (this.trimEnd + this.trimOffset) % 1.0f * length;
        if (start > end) {
            // The trimmed range wraps past the path's end, so it is built from two segments
            Canvas2 cachedPath;
            if ((cachedPath = this.cachedPath) == null) {
                cachedPath = PathFactory.newPath();
                this.cachedPath = cachedPath;
            }
            // The scratch path is reset before each segment so the second append does not repeat
            // the first.
            cachedPath.reset();
            ((PathMeasureWrapper)measure.getValue()).getSegment(start, length, cachedPath);
            // In the offset example, the segment from 0.7 to the full length is added first, then
            // the segment from 0 to 0.1.
            Canvas2.append(this.trimmedPath, cachedPath);
            cachedPath.reset();
            ((PathMeasureWrapper)measure.getValue()).getSegment(0.0f, end, cachedPath);
            Canvas2.append(this.trimmedPath, cachedPath);
        }
        else {
            ((PathMeasureWrapper)measure.getValue()).getSegment(start, end, this.trimmedPath);
        }
    }
    
    @Override
    public final String toString() {
        // Describes the source path, not the trimmed one.
        return this.sourcePath.toString();
    }
}
