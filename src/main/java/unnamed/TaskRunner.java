/*
 * TaskRunner packs several unrelated callbacks into one class. It keeps five untyped slots and a
 * kind byte, and invoke switches on kind to run one of nine bodies (cases 0 to 8, with the default
 * as the ninth). Those bodies register activity results, fill a text-field session, attach a
 * popup, update chat state, track fling velocity, draw images, draw a text cursor, send a chat
 * message and start a reveal animation. The constructors differ only in which argument goes into
 * which slot, and each branch casts the slots to its own types. So the kind and the slot layout
 * chosen when the object is built must agree, or the casts throw ClassCastException at call time.
 * The b method forwards to invoke, so both interfaces share the same dispatch.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.compose.runtime.DisposableEffectScope;

import java.util.LinkedHashMap;

/**
 * Instances hold no mutable state; every branch reads the final slots and changes only the objects
 * they point to or the argument passed in.
 */
public final class TaskRunner implements Callback, jb1 {
    /**
     * Slot meaning depends on the constructor: for example, the popup constructor puts options in
     * fourth and text in third, and branch 2 reads them back from exactly those slots.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    // Selects which of the callbacks below this instance stands for.
    public final byte kind;

    /**
     * Fixes kind to 2; the popup view, content, options, text and direction are later handed to
     * updateParameters in that order.
     */
    public TaskRunner(PopupView popupView, ContentLambda2 content, PopupOptions options, String text, LayoutDirection direction) {
        this.kind = 2;
        this.first = popupView;
        this.second = content;
        this.fourth = options;
        this.third = text;
        this.fifth = direction;
    }

    /**
     * The caller supplies kind. The scope lands in second and the state in fifth, which matches
     * how branch 4 and the default branch read them; obj2 and obj3 go to third and fourth.
     */
    public TaskRunner(Object obj, TaskScope scope, StateValue state, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = scope;
        this.fifth = state;
        this.third = obj2;
        this.fourth = obj3;
    }

    /**
     * The two states are stored in reverse order, with state in fifth and state2 in fourth;
     * branches 6 and 8 read both of those slots as state values.
     */
    public TaskRunner(Object obj, Object obj2, Object obj3, StateValue state, StateValue state2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fifth = state;
        this.fourth = state2;
    }

    /**
     * Stores each argument in the slot matching its parameter position, with kind from the caller.
     */
    public TaskRunner(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Fixes kind to 3. The first state receives the reply, state2 the target, state3 false and
     * state4 true.
     */
    public TaskRunner(ConnectionTarget target, StateValue state, StateValue state2, StateValue state3, StateValue state4) {
        this.kind = 3;
        this.first = target;
        this.fifth = state;
        this.second = state2;
        this.third = state3;
        this.fourth = state4;
    }

    /** As a text field's keyboard action (jb1) runs it. */
    @Override
    public final Object b(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the branches that return the unit result assign it.
        Unit unit;
        byte b = this.kind;

        switch (b) {
            // Disposable effect that binds a result callback to key str and delivers results that
            // arrived before registration.
            case 0:
                LauncherHolder launcherHolder = (LauncherHolder) this.first;
                ResultLauncher resultLauncher = (ResultLauncher) this.second;
                String str = (String) this.third;
                CollectionUtils2 collectionUtils2 = (CollectionUtils2) this.fourth;
                StateValue stateValue = (StateValue) this.fifth;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                StateResultCallback resultCallback = new StateResultCallback(stateValue, (byte) 0);
                Bundle bundle = resultLauncher.pendingResults;
                // The getClass call throws NullPointerException on a null key before the key
                // reaches the maps.
                str.getClass();
                resultLauncher.registerKey(str);
                // The callback is registered before the pending stores are drained, so any result
                // arriving later for str finds this entry.
                resultLauncher.callbacks.put(str, new CallbackEntry(resultCallback, collectionUtils2));
                LinkedHashMap linkedHashMap = resultLauncher.parsedPendingResults;
                // An already parsed result is removed before it is delivered, so it is handed over
                // once only.
                if (linkedHashMap.containsKey(str)) {
                    Object obj2 = linkedHashMap.get(str);
                    linkedHashMap.remove(str);
                    resultCallback.onResult(obj2);
                }

                // A raw result saved in the bundle is parsed with its data and result code, then
                // removed. If both stores hold a result, the callback fires twice.
                LaunchResult launchResult = (LaunchResult) CoreUtils.readParcelable(str, bundle);
                if (launchResult != null) {
                    bundle.remove(str);
                    resultCallback.onResult(collectionUtils2.parseResult(launchResult.data, launchResult.resultCode));
                }
                // The holder's launcher is replaced by one bound to this key, and the returned
                // DispatchTask6 wraps the holder as the effect's disposal result.
                launcherHolder.launcher = new RegisteredLauncher(resultLauncher, str, collectionUtils2, (byte) 1);
                return new DispatchTask6(launcherHolder, (byte) 0);
            // Copies the editor value and settings into the session; the node-derived fields
            // become null when the holder has no node.
            case 1:
                EditorValue editorValue = (EditorValue) this.first;
                NodeHolder nodeHolder = (NodeHolder) this.second;
                InputSettings inputSettings = (InputSettings) this.third;
                StyleSettings styleSettings = (StyleSettings) this.fourth;
                FocusSettings focusSettings = (FocusSettings) this.fifth;
                TextFieldSession session = (TextFieldSession) obj;
                TextInputNode node = nodeHolder.node;
                session.value = editorValue;
                session.inputSettings = inputSettings;
                session.styleSettings = styleSettings;
                session.focusSettings = focusSettings;
                session.primary = node != null ? node.primary : null;
                session.secondary = node != null ? node.secondary : null;
                // The animation config is read from the node's current locals at each call, not
                // cached.
                session.animationConfig = node != null ? (AnimationConfig) NodeLocals.currentValueOf(node, Locals.animationConfig) : null;
                unit = UnitResult.INSTANCE;
                return unit;
            // The view is added to the window manager before its parameters are updated; the
            // returned DispatchTask6 wraps the view for disposal.
            case 2:
                PopupView popupView = (PopupView) this.first;
                DisposableEffectScope effectScope2 = (DisposableEffectScope) obj;
                popupView.windowManager.addView(popupView, popupView.layoutParams);
                popupView.updateParameters((ContentLambda2) this.second, (PopupOptions) this.fourth, (String) this.third, (LayoutDirection) this.fifth);
                return new DispatchTask6(popupView, (byte) 1);
            case 3:
                ConnectionTarget connectionTarget = (ConnectionTarget) this.first;
                StateValue stateValue2 = (StateValue) this.fifth;
                StateValue stateValue3 = (StateValue) this.second;
                StateValue stateValue4 = (StateValue) this.third;
                StateValue stateValue5 = (StateValue) this.fourth;
                ReplyInfo chatSession = (ReplyInfo) obj;
                // Fails fast on a null reply before any state is written.
                chatSession.getClass();
                stateValue2.setValue(chatSession);
                stateValue3.setValue(connectionTarget);
                stateValue4.setValue(Boolean.FALSE);
                stateValue5.setValue(Boolean.TRUE);
                unit = UnitResult.INSTANCE;
                return unit;
            // Runs the first lambda and raises the flag in fifth, then launches a SuspendTask
            // given the string, the third lambda and both the fifth and fourth states.
            case 4:
                String str3 = (String) obj;
                str3.getClass();
                ((ContentLambda2) this.first).invoke();
                ((StateValue) this.fifth).setValue(Boolean.TRUE);
                CoroutineLauncher.launch((TaskScope) this.second, null, new SuspendTask(str3, (ContentLambda2) this.third, (StateValue) this.fifth, (StateValue) this.fourth, null, (byte) 12), 3);
                unit = UnitResult.INSTANCE;
                return unit;
            // The float argument is the previous axis value. If the channel yields no accumulated
            // delta, the branch returns false and leaves all holders untouched.
            case 5:
                FlingScrollState flingScrollState = (FlingScrollState) this.first;
                ObjectHolder objectHolder = (ObjectHolder) this.second;
                FloatHolder floatHolder = (FloatHolder) this.third;
                SeekRequest seekRequest = (SeekRequest) this.fourth;
                BooleanHolder booleanHolder = (BooleanHolder) this.fifth;
                float floatValue = ((Float) obj).floatValue();
                boolean z = false;
                PointerDelta pointerDelta = FlingScrollState.accumulateBounds(flingScrollState.velocityChannel);
                if (pointerDelta != null) {
                    PlanarVelocityTracker velocityTracker = flingScrollState.velocityTracker;
                    long j = pointerDelta.uptime;
                    // The offset packs two floats, with x in the high 32 bits and y in the low 32
                    // bits; each axis tracker gets its half stamped with the same uptime.
                    long j2 = pointerDelta.offset;
                    ((AxisVelocityTracker) velocityTracker.xTracker).addDataPoint(Float.intBitsToFloat((int) (j2 >> 32)), j);
                    ((AxisVelocityTracker) velocityTracker.yTracker).addDataPoint(Float.intBitsToFloat((int) (j2 & 4294967295L)), j);
                    // The new delta is added to the running total kept in objectHolder.
                    PointerDelta mergedDelta = ((PointerDelta) objectHolder.value).plus(pointerDelta);
                    objectHolder.value = mergedDelta;
                    // Projects the total offset onto the seek axis and applies its direction.
                    floatHolder.value = seekRequest.applyDirection(seekRequest.toAxisValue(mergedDelta.offset));
                    // The flag is true only when the new axis value differs from the previous one
                    // by more than the near-zero tolerance; for example, 10 against 10 gives
                    // false.
                    booleanHolder.value = !ComposeHelpers.isNearZero(floatHolder.value - floatValue);
                    z = true;
                }
                return Boolean.valueOf(z);
            // Paints in layers: the background gradient first, then the first image at full
            // opacity, then the second image with the drawable at an alpha taken from
            // clickHandler, each over the last.
            case 6:
                Drawable drawable = (Drawable) this.first;
                ClickHandler clickHandler = (ClickHandler) this.second;
                Counter counter = (Counter) this.third;
                ShimmerValue shimmerValue = (StateValue) this.fifth;
                ShimmerValue shimmerValue2 = (StateValue) this.fourth;
                DrawScope canvasScope = (DrawScope) obj;
                canvasScope.getClass();
                counter.read();
                DrawScope.drawGradient(canvasScope, Theme.BACKGROUND, 0L, 0L, 126);
                CachedImage cachedImage = (CachedImage) shimmerValue.getValue();
                if (cachedImage != null) {
                    ImageDrawing.drawImage(canvasScope, cachedImage, null, 1.0f);
                }

                CachedImage cachedImage2 = (CachedImage) shimmerValue2.getValue();
                if (cachedImage2 != null) {
                    ImageDrawing.drawImage(canvasScope, cachedImage2, drawable, ((Number) clickHandler.currentValue()).floatValue());
                }

                unit = UnitResult.INSTANCE;
                return unit;
            // Draws the content first, so the cursor line lands on top, and only when the cursor
            // alpha is not zero.
            case 7:
                CursorAnimation cursorAnimation = (CursorAnimation) this.first;
                IndexMapper offsetTranslator = (IndexMapper) this.second;
                EditorValue editorValue2 = (EditorValue) this.third;
                LayoutResultHolder layoutResultHolder = (LayoutResultHolder) this.fourth;
                PaintBrush brushSpec = (PaintBrush) this.fifth;
                ContentDrawingScope drawingScope = (ContentDrawingScope) obj;
                drawingScope.drawContent();
                CanvasDrawScope canvasState = drawingScope.canvasState;
                float f = cursorAnimation.alpha.floatValue();
                if (f != 0.0f) {
                    long selection = editorValue2.selection;
                    int emptyRange = SelectionRange.empty;
                    // The selection start sits in the high 32 bits; it is mapped back through the
                    // index mapper. Without a layout the cursor rectangle is all zeros.
                    int i2 = offsetTranslator.backward((int) (selection >> 32));
                    TextLayout data = layoutResultHolder.getLayout();
                    Bounds boundingBox = data != null ? data.paragraphs.cursorRect(i2) : new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    // Stroke width is 2 units in pixels, floored, and at least 1; at 1.75 pixels
                    // per unit that gives 3.5, floored to 3.
                    float y = drawingScope.toPx(2.0f);
                    float floor = (float) Math.floor(y);
                    if (floor < 1.0f) {
                        floor = 1.0f;
                    }

                    // The x position is clamped to between half the stroke and the canvas width
                    // minus half the stroke, so the line stays on canvas. With width 3 and a
                    // canvas 100 wide, the range is 1.5 to 98.5. The lower bound is applied last,
                    // so it wins on a very narrow canvas.
                    float f2 = floor / 2.0f;
                    float f3 = boundingBox.left + f2;
                    float f4 = Float.intBitsToFloat((int) (canvasState.size() >> 32)) - f2;
                    if (f3 > f4) {
                        f3 = f4;
                    }

                    if (f3 < f2) {
                        f3 = f2;
                    }

                    // Odd stroke widths are centred on a half pixel to keep the line crisp.
                    int i3 = (int) floor % 2;
                    double d = f3;
                    // Width 3 at x 10.2 gives 10.5; width 2 at x 10.6 rounds to 11.
                    float interpolationFactor = i3 == 1 ? (float) Math.floor(d) + 0.5f : (float) Math.rint(d);
                    float f5 = boundingBox.top;
                    // Packs x with the top and the bottom of the cursor rectangle in the same
                    // high/low float layout used for sizes.
                    long startOffset = (long) Float.floatToRawIntBits(interpolationFactor) << 32 | (long) (Float.floatToRawIntBits(f5) & 4294967295L);
                    float f6 = boundingBox.bottom;
                    long endOffset = (long) Float.floatToRawIntBits(interpolationFactor) << 32 | (long) (Float.floatToRawIntBits(f6) & 4294967295L);
                    DrawCanvas canvas = canvasState.drawParams.canvas;
                    PaintWrapper paint = canvasState.strokePaint;
                    // The stroke paint is created once and cached on the draw scope for later
                    // frames.
                    if (paint == null) {
                        paint = ColorMath.newPaint();
                        paint.setStyle(1);
                        canvasState.strokePaint = paint;
                    }

                    Paint paint2 = (Paint) paint.nativePaint;
                    // The brush is applied with the cursor alpha, so the line fades with the
                    // animation.
                    brushSpec.applyTo(f, canvasState.size(), paint);
                    BlendColorFilter blendColorFilter = (BlendColorFilter) paint.colorFilter;
                    // Each paint property below is written only when it differs from the wanted
                    // value, so an already configured paint is left as is.
                    if (!CoreUtils.areEqual(blendColorFilter, null)) {
                        paint.setColorFilter(null);
                    }

                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3);
                    }

                    if (paint2.getStrokeWidth() != floor) {
                        paint.setStrokeWidth(floor);
                    }

                    if (paint2.getStrokeMiter() != 4.0f) {
                        paint2.setStrokeMiter(4.0f);
                    }

                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }

                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }

                    if (!paint2.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }

                    canvas.drawLine(startOffset, endOffset, paint);
                }

                unit = UnitResult.INSTANCE;
                return unit;
            // When the session is ready, the text in fourth is sent to the room's channel with the
            // reply info. A non-null result is shown as an info message and the text is kept; a
            // null result clears the input. Otherwise the flag in fifth is raised.
            case 8:
                ((ActionScope) obj).getClass();
                if (((Boolean) SessionFlags.ready.getValue()).booleanValue()) {
                    String sendMessage = ((ChatController) this.second).sendMessage((String) ((StateValue) this.fourth).getValue(), ((ChatRoom) this.third).getChannelName(), (ReplyInfo) this.first);
                    if (sendMessage != null) {
                        ((ChatRoom) this.third).sendInfoMessage(sendMessage);
                    } else {
                        ((StateValue) this.fourth).setValue("");
                    }
                } else {
                    ((StateValue) this.fifth).setValue(Boolean.TRUE);
                }

                unit = UnitResult.INSTANCE;
                return unit;
            // Any job stored in the state is cancelled on every call. A new RevealTask starts only
            // when clickHandler's value is 0, the bounds have positive width and the shimmer flag
            // is false; its job is stored so the next call can cancel it.
            default:
                ClickHandler clickHandler2 = (ClickHandler) this.first;
                TaskScope taskScope = (TaskScope) this.second;
                StateValue stateValue6 = (StateValue) this.fifth;
                ShimmerValue shimmerValue3 = (ShimmerValue) this.third;
                StreamPresenter streamPresenter = (StreamPresenter) this.fourth;
                Position position = (Position) obj;
                position.getClass();
                Bounds boundingBox2 = TaskLogger.boundsOf(position, true);
                kotlinx.coroutines.Job runningTask = (kotlinx.coroutines.Job) stateValue6.getValue();
                if (runningTask != null) {
                    runningTask.cancel(null);
                }

                if (((Number) clickHandler2.currentValue()).floatValue() == 0.0f && !(boundingBox2.right - boundingBox2.left <= 0.0f) && !((Boolean) shimmerValue3.getValue()).booleanValue()) {
                    stateValue6.setValue(CoroutineLauncher.launch(taskScope, null, new RevealTask(streamPresenter, boundingBox2, null, (byte) 0), 3));
                }

                return UnitResult.INSTANCE;
        }
    }
}
