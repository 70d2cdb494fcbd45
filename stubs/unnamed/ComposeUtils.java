// Stand-in for renamed helpers of kotlinx.coroutines gathered under one name: JobSupport's
// unboxState. Hands on to kotlinx.coroutines. Also the Compose runtime's CompositionLocalProvider
// of one value. And Guava's immediate futures (failed, wrapNullable). And the chat's user list
// composable (a column of the users' names).
package unnamed;

import kotlinx.coroutines.JobSupportKt;

public final class ComposeUtils {
    /** The labelled row items (tabs, chips) draw through it. */
    public static final LabelRenderer labelRenderer = new LabelRenderer();
    /** LocalDensity, as the sheets read it. */
    public static final StaticLocal LocalDensity = CompositionLocalsKt.LocalDensity;

    private ComposeUtils() {
    }

    /** padding(start, top, end, bottom)$default under the short name the sign-in sheet calls. */
    public static UiModifier f0(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return jp.f0(modifier, start, top, end, bottom, mask);
    }

    /** padding(start, top, end, bottom)$default under the name the PLUS row calls. */
    public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return jp.f0(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical)$default under the name the settings sections call. */
    public static UiModifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return jp.d0(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom)$default under the name the settings sections call. */
    public static UiModifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return jp.f0(modifier, start, top, end, bottom, mask);
    }

    /**
     * A hot stream of events for any number of collectors (MutableSharedFlow): capacity events
     * wait for slow collectors, past that the oldest is dropped, so sending never suspends.
     */
    public static EventChannel createChannel(int capacity, int defaults, Object onUndelivered) {
        return new EventChannel(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, capacity, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST));
    }

    /** A job's final state as its value: an incomplete state kept in a box comes out of it. */
    public static Object unwrapValue(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** The moderator's held-messages sheet (the app's HeldMessages), under the holder the status panel calls. */
    public static void HeldMessagesDialog(ChatRoom room, ModerationChannel channel, Callback2 onDismiss, Composer composer,
            int changed) {
        HeldMessages.dialog(room, channel, onDismiss, composer, changed);
    }

    /** CompositionLocalProvider(binding, content) with one value, as MediaModule.provideLocals does. */
    public static void provideLocal(LocalBinding binding, kotlin.jvm.functions.Function2 content, tc1 composer, int changed) {
        MediaModule.provideLocals(new LocalBinding[] {binding}, content, composer, changed);
    }

    /** Guava's Futures.immediateFailedFuture: a done future that fails with the throwable. */
    public static SessionFuture failed(Throwable throwable) {
        return new FailedFuture(throwable);
    }

    /** Guava's Futures.immediateFuture: a done future of the value; null gives the shared empty one. */
    public static SessionFuture wrapNullable(Object value) {
        return value == null ? cp1.n : new cp1(value);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        return Spacing.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical)$default: bits 1 and 2 of mask leave that padding at 0. */
    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return Spacing.paddingSymmetricDefault(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(start, top, end, bottom)$default: bits 1, 2, 4, 8 of mask leave that side at 0. */
    public static UiModifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Spacing.paddingEachDefault(modifier, start, top, end, bottom, mask);
    }

    /**
     * The chat's user list: a column of the users, each shown by its name; a tap on one runs
     * onClick. defaults bit 2 leaves the modifier to none.
     */
    public static void ChatUserList(java.util.List users, ContentLambda2 onClick, Modifier modifier, ComposerImpl parent,
            int changed, int defaults) {
        Composer composer = ((Composer) parent).startRestartGroup(1404187726);
        Modifier shown = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        if (composer.shouldExecute(changed & 1, true)) {
            Layouts.start(composer, shown, ColumnKt.columnMeasurePolicy(LayoutHelpers.Top, Alignment.Start, composer, 0));
            for (Object user : users) {
                composer.startReplaceableGroupWith(1404187727, user);
                UiModifier row = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, onClick, 6);
                AppTextKt.AppText(String.valueOf(user), AppTheme.textStyle(14.0f, 400), AppTheme.textColor, row, 0.0f, 1,
                        composer, 0, 16);
                composer.r(false);
            }
            Layouts.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        df3 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ListRenderer(users, onClick, modifier, changed, defaults);
        }
    }

    /** Modifier.padding(all) under the name the moderation menu calls. */
    public static UiModifier withPaddingAll(Modifier modifier, float all) {
        return Spacing.paddingAll(modifier, all);
    }

    /** paddingSymmetric under the name the moderation menu calls. */
    public static UiModifier withPaddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return Spacing.paddingSymmetricDefault(modifier, horizontal, vertical, mask);
    }

    /** paddingEach under the name the moderation menu calls. */
    public static UiModifier withPaddingEdgesAligned(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Spacing.paddingEachDefault(modifier, start, top, end, bottom, mask);
    }

    /** GridCells.Fixed(count). */
    public static GridColumns gridColumns(int count) {
        return new GridColumns(count);
    }
    /** LocalWindowInfo: the composition's window; the display's size unless a host provides one. */
    public static final StaticLocal LocalWindow = new StaticLocal(() -> new WindowMetricsImpl());

    /** paddingSymmetric under the name the moderation screen calls. */
    public static UiModifier withSymmetricPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * A moderation card's request: its three states are reset (stateA off, stateB and stateC
     * cleared), the request runs in scope with its outcome going to sink, and dispatcher holds the
     * running job until it ends.
     */
    public static void resetModerationState(ModerationSink sink, kotlinx.coroutines.CoroutineScope scope, Lazy dispatcher,
            Lazy stateA, Lazy stateB, Lazy stateC, AuthCheckContinuation action) {
        stateA.setValue(Boolean.FALSE);
        stateB.setValue(null);
        stateC.setValue(null);
        kotlinx.coroutines.Job job = CoroutineLauncher.launch(scope, null,
                (s, cont) -> action.runInto(sink, (kotlin.coroutines.Continuation) cont), 3);
        dispatcher.setValue(job);
        job.invokeOnCompletion(cause -> {
            if (dispatcher.getValue() == job) {
                dispatcher.setValue(null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** TextButton(onClick, modifier, content)$default: a clickable row holding content. */
    public static void e(ContentLambda2 onClick, Modifier modifier, kotlin.jvm.functions.Function2 content, tc1 composer, int changed, int defaults) {
        Modifier base = modifier == null || (defaults & 2) != 0 ? ModifierCompanion.INSTANCE : modifier;
        Layouts.start(composer, Clickables.clickable(base, true, null, null, onClick, 0), RowMeasurePolicy.DEFAULT);
        content.invoke(composer, Integer.valueOf(0));
        Layouts.end(composer);
    }
}
