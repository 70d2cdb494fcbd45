/*
 * Runs one of many unrelated small actions, chosen by the kind byte given at construction. invoke
 * casts the captured target and its argument to the types that kind expects. The actions include
 * formatting collection and map elements, applying alignment lines and window insets during
 * layout, building a cached border drawing for a shape, reacting to JSON socket messages,
 * formatting wait-time text, describing IME edit commands and re-resolving fonts. Each instance
 * keeps one target for its whole life, so it acts as a single closure. A kind paired with a target
 * or argument of the wrong type fails with a ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.Unit;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;
import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;

import com.jalnonex.plus.App;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class DispatchFunction2 implements Callback {
    /**
     * Picks the branch in invoke. Kinds 0 to 28 have their own case, and every other byte value
     * runs the default font-resolving branch.
     */
    public final byte kind;
    /**
     * Receiver captured for the chosen kind. Its real type differs per case and is cast at the top
     * of each branch.
     */
    public final Object target;

    public DispatchFunction2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Fixes the kind at 27, so this instance describes IME edit commands and marks whichever
     * command is identical to editCommand.
     */
    public DispatchFunction2(ImeCommand editCommand, EditProcessor processor) {
        this.kind = (byte) 27;
        this.target = editCommand;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared scratch value that must start at 0. Cases 5 and 28 use it as a loop index, case
        // 12 as a "bitmap config is compatible" flag, and case 26 as the boolean result.
        int i = 0;
        switch (this.kind) {
            case (byte) 0: {
                BaseCollection collection = (BaseCollection) this.target;
                String valueOf;
                // Identity check, so a collection that contains itself prints a placeholder
                // instead of recursing without end while building its text.
                if (obj == collection) {
                    valueOf = "(this Collection)";
                } else {
                    valueOf = String.valueOf(obj);
                }
                return valueOf;
            }
            case (byte) 1: {
                BaseMap map = (BaseMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                // Applies the same self-reference guard to both key and value, giving one
                // "key=value" string per entry.
                String keyText = key == map ? "(this Map)" : String.valueOf(key);
                StringBuilder append = new StringBuilder(keyText).append('=');
                Object value = entry.getValue();
                return append.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case (byte) 2: {
                ContentHolder contentHolder = (ContentHolder) this.target;
                ContextNode contextNode = (ContextNode) obj;
                // Calls the holder's content with the node and the current value of the local
                // context, read through the node-locals lookup.
                contentHolder.content.invoke(contextNode, NodeLocals.currentValueOf(contentHolder, AndroidLocals.localContext));
                return Unit.INSTANCE;
            }
            case (byte) 3: {
                AlignmentLines tree = (AlignmentLines) this.target;
                LinesOwner node = (LinesOwner) obj;
                // A node that reports Integer.MAX_VALUE as its size adds nothing.
                if (node.size() != Integer.MAX_VALUE) {
                    // Refreshes dirty lines first so the values copied below are current.
                    if (node.lines().dirty) {
                        node.refresh();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) node.lines().values.entrySet()) {
                        tree.add((AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), node.coordinator());
                    }
                    // Walks up the coordinator chain from the node's parent until it reaches the
                    // owner's coordinator. At each level it re-adds every line known there, at
                    // that level's position, so positions are collected through every intermediate
                    // layer.
                    Playback p = node.coordinator().parent;
                    while (!p.equals(tree.owner.coordinator())) {
                        for (AlignmentLine key : (Set<AlignmentLine>) tree.linesOf(p).keySet()) {
                            tree.add(key, tree.positionOf(p, key), p);
                        }
                        p = p.parent;
                    }
                }
                return Unit.INSTANCE;
            }
            case (byte) 4: {
                ValueHolder item = (ValueHolder) this.target;
                return ((Measurer) obj).transform(item.value);
            }
            case (byte) 5: {
                Holder holder = (Holder) this.target;
                Position2 scope = (Position2) obj;
                InsetsHostView view = holder.view;
                // Places nothing unless at least one observer is registered on the insets
                // listener.
                if (view.getInsetsListener().observers.size() > 0) {
                    IntObjectMap measureCache = InsetsTypeMap.typeMap;
                    scope.placed = true;
                    Root root = scope.root;
                    Position coordinates = root.coordinates();
                    // When the stored offset still equals this fixed constant, offset and size are
                    // captured once from the root coordinates, and later calls reuse them.
                    if (Size.same(scope.offset, 9223372034707292159L)) {
                        scope.offset = CoroutineUtils.roundOffset(coordinates.toWindow(0L));
                        scope.size = coordinates.size();
                    }
                    root.owner().tracker.invalidate();
                    long size = coordinates.size();
                    Listener listener = view.getInsetsListener().typeStates;
                    // The size packs width in the high 32 bits and height in the low 32. For
                    // example, 0x00000190_00000320 gives width 400 and height 800.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xffffffffL);
                    for (InsetsTypeBase insetsType : InsetsTypeMap.typeList) {
                        Object state = listener.get(insetsType);
                        InsetsValues endpointPair = (InsetsValues) state;
                        // The first and second sides of every inset type are always applied. The
                        // extra pair is applied only while the state's visible flag is true.
                        InsetsTypeMap.applyInsets(scope.sink, insetsType.first, endpointPair.firstValue, width, height);
                        if ((Boolean) endpointPair.visible.getValue()) {
                            InsetsTypeMap.applyInsets(scope.sink, endpointPair.extraFirst, endpointPair.extraFirstValue, width, height);
                            InsetsTypeMap.applyInsets(scope.sink, endpointPair.extraSecond, endpointPair.extraSecondValue, width, height);
                        }
                        InsetsTypeMap.applyInsets(scope.sink, insetsType.second, endpointPair.secondValue, width, height);
                    }
                    Lazy2 lazy2 = view.getInsetsListener().rectStates;
                    if (lazy2.isNotEmpty()) {
                        SnapshotList sides = view.getInsetsListener().sides;
                        Object[] items = lazy2.items;
                        int count = lazy2.size;
                        // Rect states and sides are parallel lists: state i pairs with side i, and
                        // each of the four rect edges is written to its matching side.
                        for (; i < count; i++) {
                            Lazy state = (Lazy) items[i];
                            Side side = (Side) sides.get(i);
                            Rect value = (Rect) state.getValue();
                            scope.set(side.left(), value.left);
                            scope.set(side.top(), value.top);
                            scope.set(side.right(), value.right);
                            scope.set(side.bottom(), value.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case (byte) 6:
                return ((Resolver) this.target).resolve(((ResourceRef) obj).id);
            case (byte) 7: {
                Resources resources = (Resources) this.target;
                return NumberUtils.textOf((ResourceRef) obj, resources);
            }
            case (byte) 8: {
                TimestampSource timestampSource = (TimestampSource) this.target;
                ProfileEvent event = (ProfileEvent) obj;
                // Attaches cursor-handle info with a middle anchor and the visible flag set,
                // stamped with the source's current timestamp.
                Sink2 sink2 = SemanticKeys.handleInfo;
                long b = timestampSource.getTimestamp();
                HandleAnchor anchor = HandleAnchor.Middle;
                HandleKind handleKind = HandleKind.Cursor;
                event.set(sink2, new HandleInfo(handleKind, b, anchor, true));
                return Unit.INSTANCE;
            }
            case (byte) 9:
                ((LayoutNode) this.target).setDensity((Density) obj);
                return Unit.INSTANCE;
            case (byte) 10: {
                ResourceHolder rowContent = (ResourceHolder) this.target;
                DisposableEffectScope lazyScope = (DisposableEffectScope) obj;
                // Returns a new task of kind 3 bound to the holder. The effect machinery uses it
                // as the disposal result.
                return new DispatchTask6(rowContent, (byte) 3);
            }
            case (byte) 11: {
                ScrollTracker tracker = (ScrollTracker) this.target;
                ScrollPosition position = (ScrollPosition) obj;
                // With a null tracker the position update is skipped.
                if (tracker != null) {
                    tracker.state.setValue(position);
                }
                return Unit.INSTANCE;
            }
            case (byte) 12: {
                BorderNode border = (BorderNode) this.target;
                DrawCacheScope cacheScope = (DrawCacheScope) obj;
                float borderWidth = border.width;
                DrawResult result;
                // A border is built only when the density-scaled width is non-negative and the
                // smaller side of the size is positive. Otherwise a kind-19 callback draws
                // instead.
                if (cacheScope.density() * borderWidth >= 0.0f && SizeMath.minDimension(cacheScope.params.size()) > 0.0f) {
                    float f;
                    // A width of exactly 0 becomes a one-pixel hairline. Any other width is
                    // multiplied by density and rounded up, so 1.5 at density 2 gives 3.
                    if (Dimension.same(border.width, 0.0f)) {
                        f = 1.0f;
                    } else {
                        float width = border.width;
                        f = (float) Math.ceil(cacheScope.density() * width);
                    }
                    // Caps the stroke at half the smaller side, rounded up. For a 10 x 4 size with
                    // f = 3, ceil(4 / 2) = 2, so min becomes 2.
                    float min = Math.min(f, (float) Math.ceil(SizeMath.minDimension(cacheScope.params.size()) / 2.0f));
                    float half = min / 2.0f;
                    // Packs half into both float halves. This is where a stroke centered on the
                    // border line begins, inset by half its width.
                    long topLeft = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
                    float right = Float.intBitsToFloat((int) (cacheScope.params.size() >> 32)) - min;
                    float bottom = Float.intBitsToFloat((int) (cacheScope.params.size() & 0xffffffffL)) - min;
                    // The inner size is the full size minus one whole stroke width per axis. A 10
                    // x 4 size with min 2 gives 8 x 2.
                    long borderSize = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    float f3 = 2.0f * min;
                    // z is true when two strokes would be wider than the smaller side, so the
                    // border covers the whole shape. With min 2 and a smaller side of 3, 4 > 3
                    // sets z.
                    boolean z = f3 > SizeMath.minDimension(cacheScope.params.size());
                    ShapeOutline outline = border.shape.createOutline(cacheScope.params.size(), cacheScope.params.getLayoutDirection(), cacheScope);
                    // Three outline shapes are handled: a generic path, a rounded rect
                    // (PlaceholderState), and otherwise a plain rectangle.
                    if (outline instanceof GenericOutline) {
                        SolidBrush brush = border.brush;
                        GenericOutline genericOutline = (GenericOutline) outline;
                        Canvas2 outlinePath = genericOutline.path;
                        // When the border covers the shape, the outline is drawn directly with the
                        // brush and no bitmap is used.
                        if (z) {
                            result = cacheScope.drawWith(new DrawAction(genericOutline, brush, (byte) 8));
                        } else {
                            // The border is rendered once into a cached bitmap masked by the outline
                            BlendColorFilter tint;
                            int config;
                            // With a brush, a blend tint of the brush color at full alpha is
                            // prepared and bitmap config 1 is chosen. Without one, config 0 is
                            // used and there is no tint.
                            if (brush != null) {
                                long color = ColorMath.copyWithAlpha(1.0f, brush.color);
                                tint = new BlendColorFilter(5, color);
                                config = 1;
                            } else {
                                config = 0;
                                tint = null;
                            }
                            Bounds bounds = outlinePath.bounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            BorderCache cache = border.cache;
                            // The cache is created lazily and kept on the border node, so its
                            // path, bitmap, canvas and draw scope carry over between calls.
                            if (cache == null) {
                                cache = new BorderCache();
                                border.cache = cache;
                            }
                            Canvas2 path = cache.path;
                            if (path == null) {
                                path = PathFactory.create();
                                cache.path = path;
                            }
                            // Clears the cached path so shapes from an earlier call don't pile up.
                            path.reset();
                            float rectLeft = bounds.left;
                            float rectBottom = bounds.bottom;
                            float rectRight = bounds.right;
                            float rectTop = bounds.top;
                            // Any NaN bound reports the invalid rectangle before the rect is used.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                PathFactory.fail("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF rect = path.rect;
                            if (rect == null) {
                                rect = new RectF();
                                path.rect = rect;
                            }
                            rect.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path androidPath = path.path;
                            RectF pathRect = path.rect;
                            // Builds the path as the outline's bounding rectangle, then combines
                            // it with the outline path using operation 0.
                            androidPath.addRect(pathRect, Path.Direction.CCW);
                            path.combine(path, outlinePath, 0);
                            ValueRef imageRef = new ValueRef();
                            // Bitmap dimensions are the bounds' width and height rounded up,
                            // packed high and low. For example, a left of 0.5 and a right of 10.2
                            // give ceil(9.7) = 10.
                            long bitmapSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            BorderCache borderCache = border.cache;
                            ImageBitmapRef bitmap = borderCache.bitmap;
                            PlatformCanvas canvas = borderCache.canvas;
                            BitmapConfig currentConfig;
                            if (bitmap != null) {
                                int value = bitmap.config();
                                currentConfig = new BitmapConfig(value);
                            } else {
                                currentConfig = null;
                            }
                            // i becomes 1 when an existing bitmap has config 0 or the same config
                            // as the one needed now. When there is no bitmap, i stays 0.
                            if (currentConfig == null || currentConfig.value != 0) {
                                BitmapConfig existingConfig;
                                if (bitmap != null) {
                                    int value = bitmap.config();
                                    existingConfig = new BitmapConfig(value);
                                } else {
                                    existingConfig = null;
                                }
                                if (existingConfig != null && config == existingConfig.value) {
                                    i = 1;
                                }
                            } else {
                                i = 1;
                            }
                            reuse: {
                                // Reuses the bitmap and canvas only if both exist, the draw size
                                // fits inside the bitmap, and the config is compatible. Otherwise
                                // it allocates a bitmapSize bitmap and wraps it in a new canvas,
                                // and both are stored in the cache.
                                if (bitmap != null && canvas != null) {
                                    float cacheWidth = Float.intBitsToFloat((int) (cacheScope.params.size() >> 32));
                                    Bitmap androidBitmap = bitmap.bitmap;
                                    if (!(cacheWidth > androidBitmap.getWidth())
                                            && (!(Float.intBitsToFloat((int) (cacheScope.params.size() & 0xffffffffL))
                                            > androidBitmap.getHeight()) && i != 0)) {
                                        break reuse;
                                    }
                                }
                                bitmap = Ints.createBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config);
                                borderCache.bitmap = bitmap;
                                Canvas sharedCanvas = CanvasHolder.sharedCanvas;
                                canvas = new PlatformCanvas();
                                Bitmap targetBitmap = Hash.asBitmap(bitmap);
                                canvas.internalCanvas = new Canvas(targetBitmap);
                                borderCache.canvas = canvas;
                            }
                            CanvasDrawScope drawScope = borderCache.drawScope;
                            if (drawScope == null) {
                                drawScope = new CanvasDrawScope();
                                borderCache.drawScope = drawScope;
                            }
                            CanvasDrawContext context = drawScope.drawContext;
                            DrawParams params = drawScope.drawParams;
                            long drawSize = Sizes.toSize(bitmapSize);
                            LayoutDirection layoutDirection = cacheScope.params.getLayoutDirection();
                            // Saves density, direction, canvas and size of the shared draw params,
                            // because they are pointed at the cache bitmap while drawing and must
                            // be put back afterwards.
                            Density previousDensity = params.density;
                            DrawingScope paintScope = drawScope;
                            LayoutDirection previousDirection = params.layoutDirection;
                            DrawCanvas previousCanvas = params.canvas;
                            long previousSize = params.size;
                            params.density = cacheScope;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvas;
                            params.size = drawSize;
                            canvas.save();
                            // Fills the whole bitmap area with black before any outline drawing.
                            PaintScope.drawRect(paintScope, Colors.Black, 0L, drawSize, 58);
                            // Translating by the negated bounds origin puts the outline's top-left
                            // corner at the bitmap's origin.
                            float offsetX = -left;
                            float offsetY = -top;
                            ((DrawTransform) context.transform).translate(offsetX, offsetY);
                            try {
                                // Strokes the outline path with the brush at width f3, twice the
                                // clamped border width.
                                PaintScope.drawPath(paintScope, genericOutline.path, brush, 0.0f, new StrokeStyle(f3, 0.0f, 0, 0, 30), 52);
                                // Scale factors of (size + 1) / size enlarge the combined path by
                                // one pixel per axis about the center. A width of 100 gives 1.01.
                                float scaleX = (Float.intBitsToFloat((int) (paintScope.size() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (paintScope.size() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (paintScope.size() & 0xffffffffL)) + 1.0f)
                                        / Float.intBitsToFloat((int) (paintScope.size() & 0xffffffffL));
                                long center = paintScope.center();
                                long contextSize = context.size();
                                // The save, restore and size reset sit in finally blocks so the
                                // scale can't outlive this draw even if drawing throws. The outer
                                // finally undoes the translation in the same way.
                                context.canvas().save();
                                try {
                                    ((DrawTransform) context.transform).scale(scaleX, scaleY, center);
                                    PaintScope.drawPath(paintScope, path, brush, 0.0f, null, 28);
                                } finally {
                                    context.canvas().restore();
                                    context.setSize(contextSize);
                                }
                            } finally {
                                ((DrawTransform) context.transform).translate(-offsetX, -offsetY);
                            }
                            // Restores the canvas and the four saved params in step with the save
                            // above, so the shared draw scope is back to its previous state.
                            canvas.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // Prepares the bitmap for drawing, then hands it to the draw callback
                            // through the ref, together with bounds, size and tint.
                            bitmap.bitmap.prepareToDraw();
                            imageRef.element = bitmap;
                            result = cacheScope.drawWith(new BitmapBorderDraw(bounds, imageRef, bitmapSize, tint));
                        }
                    } else {
                        boolean rounded = outline instanceof PlaceholderState;
                        SolidBrush brush = border.brush;
                        if (rounded) {
                            RectFloats roundRect = ((PlaceholderState) outline).params;
                            // A rounded rect that passes isSimpleShape is drawn as a stroked or
                            // filled round rect using only its top-left radius. Other rounded
                            // rects are built as a path.
                            if (Ints.isSimpleShape(roundRect)) {
                                long radius = roundRect.topLeftRadius;
                                StrokeStyle stroke = new StrokeStyle(min, 0.0f, 0, 0, 30);
                                result = cacheScope.drawWith(new RoundBorderDraw(z, brush, radius, half, min, topLeft, borderSize, stroke));
                            } else {
                                BorderCache cache = border.cache;
                                if (cache == null) {
                                    cache = new BorderCache();
                                    border.cache = cache;
                                }
                                Canvas2 path = cache.path;
                                if (path == null) {
                                    path = PathFactory.create();
                                    cache.path = path;
                                }
                                path.reset();
                                Canvas2.attach(path, roundRect);
                                // Unless the border covers the shape, an inner rounded rect inset
                                // by min, with every corner radius shrunk by min, is combined with
                                // the outer one using operation 0.
                                if (!z) {
                                    Canvas2 inner = PathFactory.create();
                                    // Inner right is the width minus min. With left 0, right 50
                                    // and min 2, that gives 48.
                                    float innerRight = roundRect.right - roundRect.left - min;
                                    float innerBottom = roundRect.bottom - roundRect.top - min;
                                    long topLeftRadius = Radii.shrink(min, roundRect.topLeftRadius);
                                    long topRightRadius = Radii.shrink(min, roundRect.topRightRadius);
                                    long bottomLeftRadius = Radii.shrink(min, roundRect.bottomLeftRadius);
                                    long bottomRightRadius = Radii.shrink(min, roundRect.bottomRightRadius);
                                    Canvas2.attach(inner, new RectFloats(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                    path.combine(path, inner, 0);
                                }
                                result = cacheScope.drawWith(new DrawAction(path, brush, (byte) 7));
                            }
                        } else {
                            ShapeStyle style;
                            // A covering border fills the full size from the origin. Otherwise a
                            // stroke of width min is drawn at topLeft over borderSize.
                            if (z) {
                                borderSize = cacheScope.params.size();
                                style = FillStyle.INSTANCE;
                                topLeft = 0L;
                            } else {
                                style = new StrokeStyle(min, 0.0f, 0, 0, 30);
                            }
                            result = cacheScope.drawWith(new RectBorderDraw(brush, topLeft, borderSize, style));
                        }
                    }
                } else {
                    result = cacheScope.drawWith(new SimpleCallback((byte) 19));
                }
                return result;
            }
            case (byte) 13: {
                NodeBase node = (BringIntoViewNode) this.target;
                Bounds bounds = (Bounds) obj;
                // Launches the bring-into-view work only while the node is attached.
                if (node.attached) {
                    CoroutineLauncher.launch(node.scope(), null, new TaskBlock(node, bounds, null, (byte) 6), 3);
                }
                return Unit.INSTANCE;
            }
            case (byte) 14: {
                AuthManager2 authStore = (AuthManager2) this.target;
                JSONObject data = (JSONObject) obj;
                // Reacts only to messages whose op is "authstale", launching the refresh on the
                // app scope.
                if (Intrinsics.areEqual(Json.optString("op", data), "authstale")) {
                    CoroutineLauncher.launch(App.scope, null, new AsyncBlock(data, authStore, null, (byte) 3), 3);
                }
                return Unit.INSTANCE;
            }
            case (byte) 15: {
                ChannelPointsManager manager = (ChannelPointsManager) this.target;
                JSONObject data = (JSONObject) obj;
                // Acts only on op "so", and only while the manager has a channel id to compare
                // against.
                if (Intrinsics.areEqual(Json.optString("op", data), "so")) {
                    String roomId = manager.channelId;
                    if (roomId != null) {
                        Object room = data.opt("room");
                        String str;
                        // The room may come as a string or a number. Numbers become decimal text
                        // through longValue, so 12345.0 becomes "12345". Any other type gives null
                        // and cannot match.
                        if (room instanceof String) {
                            str = (String) room;
                        } else {
                            str = null;
                        }
                        if (str == null) {
                            Number number = room instanceof Number ? (Number) room : null;
                            if (number != null) {
                                str = String.valueOf(number.longValue());
                            } else {
                                str = null;
                            }
                        }
                        if (Intrinsics.areEqual(str, roomId)) {
                            HttpSettings httpSettings = FlowHolder.settings;
                            String login = Json.optString("login", data);
                            String empty = "";
                            // The login is sanitized and lowercased with the root locale. An empty
                            // result ends handling without setting a shoutout.
                            String normalized = AppUtils.sanitizeName(login == null ? "" : login).toLowerCase(Locale.ROOT);
                            if (normalized.length() != 0) {
                                String disp = Json.optString("disp", data);
                                // The display name is sanitized, cut to 40 characters, then
                                // resolved against the normalized login.
                                String display = StringRanges.take(AppUtils.sanitizeName(disp != null ? disp : empty), 40);
                                String name = ApiProvider.resolveDisplayName(display, normalized);
                                long currentTimeMillis = System.currentTimeMillis();
                                Shoutout shoutout = new Shoutout(currentTimeMillis, normalized, name);
                                manager.shoutoutState.setValue(shoutout);
                                // Cancels any earlier shoutout job before launching a new one, so
                                // only the latest shoutout's job is kept.
                                kotlinx.coroutines.Job pendingResult = manager.shoutoutJob;
                                if (pendingResult != null) {
                                    pendingResult.cancel(null);
                                }
                                manager.shoutoutJob = CoroutineLauncher.launch(App.scope, null, new ZoneWrapper(manager, normalized, null, (byte) 1), 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case (byte) 16: {
                Position3 position3 = (Position3) this.target;
                // Packs x into the high 32 bits and y into the low 32 bits.
                long packed = (long) position3.x << 32 | position3.y & 0xffffffffL;
                return new Size(packed);
            }
            case (byte) 17: {
                RoomBanState holder3 = (RoomBanState) this.target;
                long longValue = (Long) obj;
                String prefix = LocalizedFormat.get("Тайм-аут — писать можно через ");
                // Remaining milliseconds are rounded up to whole seconds, with a floor of 1. An
                // until of 10500 at time 8000 gives (2500 + 999) / 1000 = 3. A time already past
                // still shows 1.
                return prefix.concat(DurationFormatter.formatWaitTime(Math.max(1, (int) ((((RoomBanState.Timeout) holder3).getUntil() - longValue + 999L) / 1000L))));
            }
            case (byte) 18: {
                Long l = (Long) this.target;
                long longValue2 = (Long) obj;
                String prefix = LocalizedFormat.get("В теневом чате писать нельзя ещё ");
                // Same rounding against the captured end time. An end time of 5000 at time 4999
                // gives (1 + 999) / 1000 = 1.
                return prefix.concat(DurationFormatter.formatWaitTime(Math.max(1, (int) ((l.longValue() - longValue2 + 999L) / 1000L))));
            }
            case (byte) 19: {
                CommentLoader loader = (CommentLoader) this.target;
                LazyListScope listScope = (LazyListScope) obj;
                // Reads the loader's items once, so the count, key provider, type provider and row
                // all see the same list.
                List items = loader.items();
                Factory factory = new Factory((byte) 11);
                int size = items.size();
                KeyProvider keyProvider = new KeyProvider(factory, items, (byte) 3);
                TypeProvider typeProvider = new TypeProvider(items, (byte) 2);
                CommentRow commentRow = new CommentRow(items);
                listScope.items(size, keyProvider, typeProvider, new ComposableLambdaImpl(802480018, true, commentRow));
                return Unit.INSTANCE;
            }
            case (byte) 20: {
                Object[] args = new Object[1];
                List list = (List) this.target;
                ProfileEvent event = (ProfileEvent) obj;
                // Joins the list with ", " and fills it into the localized description.
                args[0] = ListUtils.joinToString(list, ", ", null, null, new Factory((byte) 12), 30);
                Semantics.describe(event, LocalizedFormat.get("Вместе с %@", args));
                return Unit.INSTANCE;
            }
            case (byte) 21: {
                CancellationSignal cancellationSignal = (CancellationSignal) this.target;
                // Only a non-null throwable cancels the signal. A normal completion leaves it
                // alone.
                if (((Throwable) obj) != null) {
                    cancellationSignal.cancel();
                }
                return Unit.INSTANCE;
            }
            case (byte) 22: {
                BubbleHost host = (BubbleHost) this.target;
                HostState hostState = (HostState) obj;
                BubbleView bubble = host.bubble;
                // Creates the bubble view on first use and stores it on the host, so later calls
                // return the same view.
                if (bubble == null) {
                    View hostView = host.view;
                    bubble = new BubbleView(hostView);
                    host.bubble = bubble;
                }
                return bubble;
            }
            case (byte) 23: {
                DemoChatView store = (DemoChatView) this.target;
                ChatMessage entry = (ChatMessage) obj;
                // Looks up the cached mute state by the message's login.
                return (MuteState) store.viewCache.get(entry.login);
            }
            case (byte) 24: {
                DrawTransform transform = (DrawTransform) this.target;
                TraversalNode node = (TraversalNode) obj;
                TraversalAction action;
                // Detached nodes skip their subtree. For attached nodes, a pending child is
                // checked with a fresh kind-24 callback and its subtree is traversed only if it
                // returns ContinueTraversal. The pending links are then cleared so this work is
                // done once.
                if (!node.delegate.attached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    TraversalNode child = node.pendingChild;
                    action = TraversalAction.ContinueTraversal;
                    if (child != null) {
                        DispatchFunction2 callback = new DispatchFunction2(transform, (byte) 24);
                        if (callback.invoke(child) == action) {
                            Traversals.traverse(child, callback);
                        }
                    }
                    node.pendingChild = null;
                    node.pendingParent = null;
                }
                return action;
            }
            case (byte) 25: {
                FilterCallback filter = (FilterCallback) this.target;
                Element element = (Element) obj;
                // Only FilteredElement instances go through the filter. Every other element
                // passes.
                return element instanceof FilteredElement ? ((Boolean) filter.check(element)).booleanValue() : true;
            }
            case (byte) 26: {
                AuthManager authManager = (AuthManager) this.target;
                String text = (String) obj;
                // An empty redirect URI never matches, and the prefix check is case-sensitive. A
                // match launches handling and returns true.
                if (authManager.redirectUri.length() != 0 && StringsKt.startsWith(text, authManager.redirectUri, false)) {
                    CoroutineLauncher.launch(App.scope, null, new AsyncBlock(authManager, text, null, (byte) 10), 3);
                    i = 1;
                }
                return i != 0;
            }
            case (byte) 27: {
                ImeCommand current = (ImeCommand) this.target;
                ImeCommand command = (ImeCommand) obj;
                // The command identical to the captured one gets a " > " marker, and all others
                // get three spaces so the columns line up.
                String marker = current == command ? " > " : "   ";
                int length;
                int cursor;
                String prefix;
                String description;
                if (command instanceof CommitText) {
                    CommitText commitText = (CommitText) command;
                    // Commit and composing commands report only text length and cursor position,
                    // not the text itself.
                    length = commitText.text.n.length();
                    cursor = commitText.newCursorPosition;
                    prefix = "CommitTextCommand(text.length=";
                    description = StringJoin.of(prefix, length, ", newCursorPosition=", cursor, ")");
                } else if (!(command instanceof ComposingText)) {
                    if (command instanceof RegionCommand) {
                        description = ((RegionCommand) command).toString();
                    } else if (command instanceof DeleteCommand) {
                        description = ((DeleteCommand) command).toString();
                    } else if (command instanceof CodePointDeleteCommand) {
                        description = ((CodePointDeleteCommand) command).toString();
                    } else if (command instanceof SelectionCommand) {
                        description = ((SelectionCommand) command).toString();
                    } else if (command instanceof FinishComposing) {
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof DeleteAll) {
                        description = "DeleteAllCommand()";
                    } else {
                        // An unrecognized command is named by its class's simple name, or by a
                        // placeholder when that name is null.
                        String name = AbstractClass.of(command.getClass()).simpleName();
                        description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                    }
                } else {
                    ComposingText composingText = (ComposingText) command;
                    length = composingText.text.n.length();
                    cursor = composingText.newCursorPosition;
                    prefix = "SetComposingTextCommand(text.length=";
                    description = StringJoin.of(prefix, length, ", newCursorPosition=", cursor, ")");
                }
                return marker.concat(description);
            }
            case (byte) 28: {
                NodeArray array = (NodeArray) this.target;
                LayoutNode treeNode = (LayoutNode) obj;
                Object[] items = array.items;
                int size = array.size;
                // Releases every scheduled item held in the array, in index order.
                for (; i < size; i++) {
                    ((ScheduledRelease) items[i]).release();
                }
                return Unit.INSTANCE;
            }
            default: {
                FontResolver resolver = (FontResolver) this.target;
                FontRequest request = (FontRequest) obj;
                TextWeight weight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                // Resolves again with the same weight, style and synthesis but a null first
                // argument, and returns the resolved value.
                return resolver.resolve(new FontRequest(null, weight, style, synthesis)).getValue();
            }
        }
    }
}
