// Stand-in for the Kotlin runtime's array functions (ArraysKt) and arrayListOf under an obfuscated
// name: hands on to the real ones; and the status-bar inset padding and a tap detector under the
// same short name.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class x7 {
    private x7() {
    }

    /** navigationBarsPadding(), the second of the sign-in sheet's inset paddings. */
    public static UiModifier f0(Modifier modifier) {
        return Commons.navigationBarsPadding(modifier);
    }

    /** imePadding(), the last of the sign-in sheet's inset paddings (the keyboard). */
    public static UiModifier Y(Modifier modifier) {
        return Commons.imePadding(modifier);
    }

    /** statusBarsPadding(): the status bar's height kept free at the top. */
    public static UiModifier q0(Modifier modifier) {
        return Commons.statusBarsPadding(modifier);
    }

    /** asList(): a fixed-size list view of the array, as listOf(vararg) gives. */
    public static List c0(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(vararg) under the name the flat-mapping callbacks call: the elements as a list. */
    public static List v(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(element): a read-only list of the one element. */
    public static List b0(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** throwIndexOverflow(): an index counted past Int.MAX_VALUE. */
    public static void t0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** throwCountOverflow(): a count past Int.MAX_VALUE. */
    public static void s0() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /**
     * createCompositionCoroutineScope: a scope bound to the composition, which rememberCoroutineScope's
     * inlined body makes once and keeps in its caller's own slot (so this takes none).
     */
    public static ig0 F(tc1 composer) {
        Composer wrapper = (Composer) composer;
        CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, wrapper.real);
        // A TaskScope, as the actions that launch on it (the chat list's Add) take it.
        TaskScope remembered = scope::getCoroutineContext;
        return remembered;
    }

    /** LaunchedEffect(key, block): block runs in a coroutine while key stays the same. */
    public static void j(xb1 block, tc1 composer, Object key) {
        Composer wrapper = (Composer) composer;
        EffectsKt.LaunchedEffect(key, (Function2) block, wrapper.real, 0);
    }

    /** SideEffect(effect): effect runs after every successful composition. */
    public static void u(hb1 effect, tc1 composer) {
        Composer wrapper = (Composer) composer;
        EffectsKt.SideEffect(effect, wrapper.real, 0);
    }

    /** DisposableEffect(key, effect): effect runs on entering and again when key changes. */
    public static void f(Object key, jb1 effect, tc1 composer) {
        Composer wrapper = (Composer) composer;
        EffectsKt.DisposableEffect(key, effect, wrapper.real, 0);
    }

    /** arrayListOf(vararg elements): a mutable ArrayList of the elements. */
    public static java.util.ArrayList d0(Object[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** pointerInput with detectTapGestures(onTap): a tap on the node hands its position (unknown here: null) to onTap. */
    public static UiModifier g0(hm2 modifier, jb1 onTap) {
        return Clickables.clickable((Modifier) modifier, true, null, null, () -> onTap.b(null), 0);
    }

    /** Offset(x, y) packed into a long: x float bits high, y low. */
    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** A pointer-input change as the drag callbacks take it (r83). */
    private static r83 changeOf(androidx.compose.ui.input.pointer.PointerInputChange change) {
        return new r83(change.getId(), change.getPosition(), change.getPressed(), change.getType());
    }

    /** The change of pointer id in the event; null when the event has none. */
    private static androidx.compose.ui.input.pointer.PointerInputChange changeFor(Object event, long id) {
        for (androidx.compose.ui.input.pointer.PointerInputChange change
                : ((androidx.compose.ui.input.pointer.PointerEvent) event).getChanges()) {
            if (change.getId() == id) {
                return change;
            }
        }
        return null;
    }

    /** Another pointer of the event that is still down; null when none is. */
    private static androidx.compose.ui.input.pointer.PointerInputChange pressedIn(Object event) {
        for (androidx.compose.ui.input.pointer.PointerInputChange change
                : ((androidx.compose.ui.input.pointer.PointerEvent) event).getChanges()) {
            if (change.getPressed()) {
                return change;
            }
        }
        return null;
    }

    /**
     * The drag gesture after its first down (detectDragGestures' body): unless shouldAwaitTouchSlop
     * says no (then the down is consumed and starts the drag at once), the pointer must move past
     * the touch slop; then onDragStart gets (down, the change that started it, the offset past the
     * slop), onDrag that change and offset, and every later move of the pointer with its delta
     * (each change consumed). onDragDone gets the up change at the end, or null when the drag was
     * cancelled (the pointer's change consumed by another handler, or gone). frame is rr0, its
     * state across suspensions; the result is Unit or COROUTINE_SUSPENDED.
     */
    public static Object o0(androidx.compose.ui.input.pointer.AwaitPointerEventScope scope, r83 down, Axis orientationLock, kotlin.jvm.functions.Function3 onDragStart,
            kotlin.jvm.functions.Function2 onDrag, kotlin.jvm.functions.Function0 shouldAwaitTouchSlop,
            kotlin.jvm.functions.Function1 onDragDone, kotlin.coroutines.Continuation continuation) {
        rr0 f;
        if (continuation instanceof rr0 && (((rr0) continuation).E & 0x80000000) != 0) {
            f = (rr0) continuation;
            f.E &= 0x7fffffff;
        } else {
            f = new rr0(continuation);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = f.D;
        androidx.compose.ui.input.pointer.PointerEventPass main = androidx.compose.ui.input.pointer.PointerEventPass.Main;
        if (f.E == 0) {
            mn1.c0(result);
            f.p = scope;
            f.q = down;
            f.r = orientationLock;
            f.s = onDragStart;
            f.t = onDrag;
            f.u = shouldAwaitTouchSlop;
            f.v = onDragDone;
            f.y = new yg3();
            f.y.m = down.a;
            f.B = (Boolean) shouldAwaitTouchSlop.invoke();
            // The slop comes from the handler's view configuration; a scope without one has none.
            f.C = scope instanceof PointerScope ? ((PointerScope) scope).getViewConfiguration().getTouchSlop() : 0f;
            f.z = new q50(orientationLock, f.C);
            if (f.B) {
                f.E = 1;
            } else {
                down.a();
                f.A = down;
                f.w = new vu2(0L);
                f.E = 3;
            }
        } else {
            mn1.c0(result);
        }
        while (true) {
            if (f.E == 3) {
                // The drag starts: the start and the first move past the slop are reported.
                ((kotlin.jvm.functions.Function3) f.s).invoke(f.q, f.A, f.w);
                ((kotlin.jvm.functions.Function2) f.t).invoke(f.A, f.w);
                f.E = 2;
                result = null;
            }
            if (result == null) {
                f.x = null;
                result = S54Kt.awaitPointerEventFromStateMachine((androidx.compose.ui.input.pointer.AwaitPointerEventScope) f.p, main, f);
                if (result == suspended) {
                    return suspended;
                }
            }
            Object event = result;
            result = null;
            androidx.compose.ui.input.pointer.PointerInputChange change = changeFor(event, f.y.m);
            if (change == null || change.isConsumed()) {
                // Cancelled: the pointer is gone or another handler took its change.
                ((kotlin.jvm.functions.Function1) f.v).invoke(null);
                return kotlin.Unit.INSTANCE;
            }
            if (!change.getPressed()) {
                androidx.compose.ui.input.pointer.PointerInputChange other = pressedIn(event);
                if (other != null) {
                    // The pointer lifted while another stays down: that one carries the gesture on.
                    f.y.m = other.getId();
                    continue;
                }
                if (f.E == 1) {
                    ((kotlin.jvm.functions.Function1) f.v).invoke(null);
                } else {
                    ((kotlin.jvm.functions.Function1) f.v).invoke(changeOf(change));
                }
                return kotlin.Unit.INSTANCE;
            }
            if (f.E == 1) {
                long over = ((q50) f.z).a(change);
                if (over != q50.UNSPECIFIED) {
                    change.consume();
                    f.A = changeOf(change);
                    f.w = new vu2(over);
                    f.E = 3;
                }
                continue;
            }
            long now = change.getPosition();
            long before = change.getPreviousPosition();
            if (now != before) {
                float dx = Float.intBitsToFloat((int) (now >> 32)) - Float.intBitsToFloat((int) (before >> 32));
                float dy = Float.intBitsToFloat((int) now) - Float.intBitsToFloat((int) before);
                Axis lock = (Axis) f.r;
                long delta = packOffset(lock == Axis.Vertical ? 0f : dx, lock == Axis.Horizontal ? 0f : dy);
                ((kotlin.jvm.functions.Function2) f.t).invoke(changeOf(change), new vu2(delta));
                change.consume();
            }
        }
    }

    /**
     * Whether a tap's up was taken by another handler: true when the press was cancelled (no up
     * change) or its up change was consumed; false leaves the tap unhandled.
     */
    public static Object w(androidx.compose.ui.input.pointer.AwaitPointerEventScope scope, r83 change,
            androidx.compose.ui.input.pointer.PointerEventPass pass, kotlin.coroutines.Continuation continuation) {
        return change == null || change.c();
    }

    /** A message's text (spans kept as the toolkit stand-in keeps text: as a string), at most maxLines lines. */
    public static void messageText(CharSequence text, int maxLines, Modifier modifier, ra4 style, Object onClick, tc1 composer, int changed, int defaults) {
        Widgets.text(text.toString(), style == null ? AppTheme.textStyle(14.0f, 400) : style, AppTheme.titleColor, modifier, 0.0f, maxLines, composer, 0, 0);
    }

    /** awaitVerticalPointerSlopOrCancellation(pointerId, pointerType, onSlop): see AxisDrags.awaitVerticalSlop. */
    public static Object y(androidx.compose.ui.input.pointer.AwaitPointerEventScope scope, long pointerId, int pointerType, xb1 onSlop,
            kotlin.coroutines.Continuation continuation) {
        return AxisDrags.awaitVerticalSlop(scope, pointerId, pointerType, onSlop, continuation);
    }

    /** verticalDrag(pointerId, onDrag): true when the drag ended with the pointer up; see AxisDrags.verticalDrag. */
    public static Object X(androidx.compose.ui.input.pointer.AwaitPointerEventScope scope, long pointerId, jb1 onDrag,
            kotlin.coroutines.Continuation continuation) {
        return AxisDrags.verticalDrag(scope, pointerId, onDrag, continuation);
    }
}
