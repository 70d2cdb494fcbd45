/*
 * Builds a CursorAnchorInfo describing the text field's selection, cursor, composing text and
 * visible lines in screen coordinates, and hands it to the InputMethodManager. Callers must set
 * the text value, offset mapping, layout result and both bounds rectangles before calling
 * sendCursorAnchorInfo, which dereferences all of them. The four include flags pick which optional
 * sections are written. The builder, matrix and float array are reused across calls, so each call
 * resets them first. Offsets are mapped through offsetMapping before layout lookups, but the info
 * itself reports the original offsets.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public final TouchView coordinates;
    public final ViewHost host;
    public final Object lock;
    public Callback matrixConsumer;
    public TextFieldValue textLayoutInput;
    public IndexMapper offsetMapping;
    public TextLayoutData textLayoutResult;
    public Rect2 visibleBounds;
    public Rect2 innerTextBounds;
    public boolean needsUpdate;
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] matrixValues;
    public final Matrix matrix;
    /**
     * Cleared at the end of a completed send. An early return because the input method is not
     * active leaves it unchanged.
     */
    public boolean hasPendingUpdate;
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeCharacterBounds;

    public CursorAnchorUpdater(final TouchView coordinates, final ViewHost host) {
        this.coordinates = coordinates;
        this.host = host;
        this.lock = new Object();
        this.matrixConsumer = Callbacks.NO_OP;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = FloatMatrix.identity();
        this.matrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        final ViewHost host = this.host;
        final LazyValue inputMethodManager = (LazyValue) host.inputMethodManager;
        final InputMethodManager manager = (InputMethodManager) inputMethodManager.getValue();
        final View view = (View) host.view;
        // Nothing is built while the input method is not active for this view.
        if (!manager.isActive(view)) {
            return;
        }
        final float[] matrixValues = this.matrixValues;
        // The array is reused between calls, so it is overwritten with identity values before
        // anything else writes to it.
        System.arraycopy(FloatMatrix.identity(), 0, matrixValues, 0, matrixValues.length);
        // After a reset to identity, the consumer fills the shared array, and the local-to-screen
        // transform is then applied on top of it.
        this.matrixConsumer.invoke(new FloatMatrix(matrixValues));
        this.coordinates.applyLocalToScreen(matrixValues);
        final Matrix matrix = this.matrix;
        // The reused Matrix is filled from the final array and then passed to setMatrix.
        State2.applyTransposedMatrix(matrix, matrixValues);
        final TextFieldValue textLayoutInput = this.textLayoutInput;
        final long selection = textLayoutInput.selection;
        final IndexMapper offsetMapping = this.offsetMapping;
        final TextLayoutData textLayoutResult = this.textLayoutResult;
        final TextLineMetrics lineMetrics = TextLineMetrics.of(textLayoutResult);
        final Rect2 innerTextBounds = this.innerTextBounds;
        final float innerBottom = innerTextBounds.bottom;
        final float innerTop = innerTextBounds.top;
        final Rect2 visibleBounds = this.visibleBounds;
        final boolean includeInsertionMarker = this.includeInsertionMarker;
        final boolean includeComposingText = this.includeComposingText;
        final boolean includeEditorBounds = this.includeEditorBounds;
        final boolean includeCharacterBounds = this.includeCharacterBounds;
        final CursorAnchorInfo.Builder infoBuilder = this.infoBuilder;
        // reset drops everything the previous call added before the new fields are set.
        infoBuilder.reset();
        infoBuilder.setMatrix(matrix);
        final PackedRange composition = textLayoutInput.composition;
        final int selectionStart = PackedRange.start(selection);
        infoBuilder.setSelectionRange(selectionStart, PackedRange.end(selection));
        final TextDirection rtl = TextDirection.Rtl;
        // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left.
        if (includeInsertionMarker && selectionStart >= 0) {
            // Reached only when the marker is requested and the selection start is not negative.
            // The start is mapped to the transformed text before the layout is queried.
            final int transformedOffset = offsetMapping.mapOffset(selectionStart);
            final Rect2 cursorRect = textLayoutResult.cursorRect(transformedOffset);
            // The layout width is packed into the upper 32 bits of the size.
            final float x = Preconditions2.clampFloat(cursorRect.left, 0.0f, (int)(textLayoutResult.size >> 32));
            // x is the cursor's left edge passed through clampFloat with 0 and the layout width as
            // bounds. It is tested at the cursor's top and bottom.
            final boolean topVisible = AppUtils2.rectContains(innerTextBounds, x, cursorRect.top);
            final boolean bottomVisible = AppUtils2.rectContains(innerTextBounds, x, cursorRect.bottom);
            final boolean isRtl = textLayoutResult.directionAt(transformedOffset) == rtl;
            int visibleFlags;
            // Example: a top inside and a bottom outside give flags 1 | 2 = 3, and right-to-left
            // text adds 4, giving 7.
            if (topVisible || bottomVisible) {
                visibleFlags = 1;
            }
            else {
                visibleFlags = 0;
            }
            int regionFlags = visibleFlags;
            if (!topVisible || !bottomVisible) {
                regionFlags = (visibleFlags | 0x2);
            }
            int markerFlags;
            if (isRtl) {
                markerFlags = (regionFlags | 0x4);
            }
            else {
                markerFlags = regionFlags;
            }
            final float cursorBottom = cursorRect.bottom;
            infoBuilder.setInsertionMarkerLocation(x, cursorRect.top, cursorBottom, cursorBottom, markerFlags);
        }
        if (includeComposingText) {
            int composingStart;
            int composingEnd;
            // A null composition gives -1 for both ends, which fails the range check below, so no
            // composing text is sent.
            if (composition != null) {
                final long packedValue = composition.packedValue;
                composingStart = PackedRange.start(packedValue);
                composingEnd = PackedRange.end(packedValue);
            }
            else {
                composingStart = -1;
                composingEnd = -1;
            }
            if (composingStart >= 0 && composingStart < composingEnd) {
                infoBuilder.setComposingText(composingStart, textLayoutInput.annotatedText.text.subSequence(composingStart, composingEnd));
                final int transformedStart = offsetMapping.mapOffset(composingStart);
                final int transformedEnd = offsetMapping.mapOffset(composingEnd);
                // The array holds four floats per transformed character in the order left, top,
                // right, bottom. For example, a transformed range from 3 to 6 gives 12 floats.
                final float[] bounds = new float[(transformedEnd - transformedStart) << 2];
                lineMetrics.fillBoundingBoxes(TaskLogger.packRange(transformedStart, transformedEnd), bounds);
                int index = composingStart;
                // Each original index is mapped separately, and its box is read at its transformed
                // offset relative to transformedStart. For example, transformed offset 5 with a
                // start of 3 reads from slot 8.
                while (index < composingEnd) {
                    final int transformedIndex = offsetMapping.mapOffset(index);
                    final int boundsIndex = (transformedIndex - transformedStart) << 2;
                    final float charLeft = bounds[boundsIndex];
                    final float charTop = bounds[boundsIndex + 1];
                    final float charRight = bounds[boundsIndex + 2];
                    final float charBottom = bounds[boundsIndex + 3];
                    // Bit 1 is set only when the character box overlaps the inner bounds on both
                    // axes.
                    final int visibleFlags = (innerTextBounds.left < charRight ? 1 : 0) & (charLeft < innerTextBounds.right ? 1 : 0) & (innerTop < charBottom ? 1 : 0) & (charTop < innerBottom ? 1 : 0);
                    int regionFlags = visibleFlags;
                    // Bit 2 is added when either the top-left corner or the bottom-right corner
                    // falls outside the inner bounds.
                    if (!AppUtils2.rectContains(innerTextBounds, charLeft, charTop) || !AppUtils2.rectContains(innerTextBounds, charRight, charBottom)) {
                        regionFlags = (visibleFlags | 0x2);
                    }
                    int characterFlags;
                    if (textLayoutResult.directionAt(transformedIndex) == rtl) {
                        characterFlags = (regionFlags | 0x4);
                    }
                    else {
                        characterFlags = regionFlags;
                    }
                    // The bounds are keyed by the original index, while the box comes from the
                    // transformed layout.
                    infoBuilder.addCharacterBounds(index, charLeft, charTop, charRight, charBottom, characterFlags);
                    ++index;
                }
            }
        }
        final int sdkInt = Build.VERSION.SDK_INT;
        // Editor bounds need SDK 33 and visible line bounds need SDK 34, so older devices skip
        // those sections.
        if (sdkInt >= 33 && includeEditorBounds) {
            Api33Helper.setEditorBounds(infoBuilder, visibleBounds);
        }
        // Line bounds also require innerTextBounds to be non-empty.
        if (sdkInt >= 34 && includeCharacterBounds && !innerTextBounds.isEmpty()) {
            // With no lines, lastLine would be -1, so it is raised to 0 to keep the clamp range
            // valid.
            int lastLine = lineMetrics.lineCount - 1;
            if (lastLine < 0) {
                lastLine = 0;
            }
            final int firstVisibleLine = Preconditions2.clampInt(lineMetrics.lineForVerticalPosition(innerTop), 0, lastLine);
            final int lastVisibleLine = Preconditions2.clampInt(lineMetrics.lineForVerticalPosition(innerBottom), 0, lastLine);
            if (firstVisibleLine <= lastVisibleLine) {
                int line = firstVisibleLine;
                while (true) {
                    ApiHelpers.addLineBounds(infoBuilder, textLayoutResult.lineLeft(line), lineMetrics.lineTop(line), textLayoutResult.lineRight(line), lineMetrics.lineBottom(line));
                    if (line == lastVisibleLine) {
                        break;
                    }
                    ++line;
                }
            }
        }
        final CursorAnchorInfo info = infoBuilder.build();
        ((InputMethodManager) inputMethodManager.getValue()).updateCursorAnchorInfo(view, info);
        this.hasPendingUpdate = false;
    }
}
