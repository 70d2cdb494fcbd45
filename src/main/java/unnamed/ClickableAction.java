/*
 * Bundles many small zero-argument actions behind one ContentLambda2. kind picks a branch of run,
 * and impl holds the object that branch acts on, cast to the type the branch expects. invoke just
 * forwards to run, so both entry points behave the same. Most branches perform a side effect and
 * return Unit. Others return a computed value such as a Boolean, a size result, an input manager
 * or an input connection. A kind paired with the wrong impl type fails with ClassCastException at
 * the cast. Any kind without its own case falls to the default, which treats impl as a Shoutout.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.jalnonex.plus.App;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import java.util.ArrayList;

public final class ClickableAction implements ContentLambda2 {
    public final byte kind;
    public final Object impl;

    /**
     * kind is the second argument here. Callers must pair it with an impl of the type its case
     * casts to.
     */
    public ClickableAction(Object impl, byte b) {
        this.kind = b;
        this.impl = impl;
    }

    /**
     * Fixes kind 24, the bounds check. The density argument is not stored.
     */
    public ClickableAction(NamedBounds namedBounds, Density density) {
        this.kind = (byte) 24;
        this.impl = namedBounds;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean result = true;
        switch (b) {
            case 0:
                // Cancels the held job with a null cause.
                Coroutines.cancelJob(((JobHolder) this.impl).job, null);
                return unit;
            case 1:
                return ((ChannelSource) this.impl).load();
            case 2:
                return unit;
            case 3:
                ((NullableHolder) this.impl).value.getClass();
                throw new ClassCastException();
            case 4:
                return (ValueHolder) this.impl;
            case 5:
                return (Rect2) this.impl;
            case 6:
                EmoteHolder emoteHolder = (EmoteHolder) this.impl;
                LazyValue settings = Registry.lazyInstance;
                // Selects the chat named by the emote's emote field, with false as the second
                // argument. Kind 11 and the default make the same call with a login.
                AppUtils.getDefaultRegistry().selectChat(emoteHolder.emote, false);
                return unit;
            case 7:
                ApiFactory.openUrl(((SocialLink) this.impl).url);
                return unit;
            case 8:
                ((SwipeMessageView) this.impl).requestLayout();
                return unit;
            case 9:
                // The shared text is the clip address: the fixed base followed by the slug.
                String concat = Builder.concat("https://clips.twitch.tv/", ((DirectSource) this.impl).slug);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", concat).getClass();
                Intent createChooser = Intent.createChooser(intent, null);
                App app = App.instance;
                Context currentActivity = ChatComposeUtilsKt.getCurrentActivity();
                // Falls back to the application context when no activity is current. If even that
                // lookup throws, the share is dropped and Unit is returned.
                if (currentActivity == null) {
                    // no activity to start from, launch as a new task
                    createChooser.addFlags(268435456);
                    try {
                        currentActivity = ChatComposeUtilsKt.getAppContext();
                    } catch (Throwable th) {
                        return unit;
                    }
                }
                try {
                    currentActivity.startActivity(createChooser);
                } catch (Throwable th) {
                }
                return unit;
            case 10:
                return ((Client) ((ClientHolder) this.impl).client).connect();
            case 11:
                ChatMember chatMember = (ChatMember) this.impl;
                LazyValue httpSettings = Registry.lazyInstance;
                AppUtils.getDefaultRegistry().selectChat(chatMember.login, false);
                return unit;
            case 12:
                ContentLambda2 runnable = ((ClickHolder) this.impl).onClick;
                if (runnable != null) {
                    runnable.run();
                }
                // Returns TRUE whether or not an onClick is set.
                return Boolean.TRUE;
            case 13:
                View view = ((ViewHolder) this.impl).view;
                // The window-size computation runs only when isUnspecified answers true for two
                // zero values. Otherwise the result is a zero size paired with its density
                // conversion.
                if (PackedBounds.isUnspecified(0L, 0L)) {
                    Context context = view.getContext();
                    Context overrideContext = null;
                    // Walks the ContextWrapper chain from the view's context to the first
                    // Activity, InputMethodService or Application, and stops early at a null base.
                    // A context that is not a wrapper is never matched, so overrideContext stays
                    // null.
                    for (Context context2 = context; context2 instanceof ContextWrapper; context2 = ((ContextWrapper) context2).getBaseContext()) {
                        if ((context2 instanceof Activity) || (context2 instanceof InputMethodService) || (context2 instanceof Application)) {
                            overrideContext = context2;
                            break;
                        } else if (((ContextWrapper) context2).getBaseContext() == null) {
                            break;
                        }
                    }
                    if (overrideContext != null) {
                        SharedInstances.INSTANCE.getClass();
                        SharedHolder sharedInstances = SharedInstances.primary;
                        ScreenSpec screenSpec = SharedInstances.secondary;
                        screenSpec.getClass();
                        int i = Build.VERSION.SDK_INT;
                        // Picks the bounds strategy by SDK level: one for 34 and up, one for 30 to
                        // 33, and the legacy one below 30.
                        FeatureBounds bounds = (i >= 34 ? Api34Strategy.INSTANCE : i >= 30 ? Api30Strategy.INSTANCE : CacheDefaults2.LEGACY).resolve(overrideContext, screenSpec.config).bounds;
                        // Packs width into the high 32 bits and height into the low 32. For 1080
                        // by 2400 that is (1080 << 32) | 2400.
                        long m = (long) bounds.toRect().width() << 32 | bounds.toRect().height() & 0xffffffffL;
                        long packed = ChatComposeUtilsKt.getDensity(overrideContext).toPacked(ChatUtils.packRawFloatBits(m));
                        return new SizeResult(m, packed);
                    }
                    // Without such a context, falls back to the configuration's screen size in dp,
                    // converted to pixels with the context's density.
                    Configuration configuration = context.getResources().getConfiguration();
                    Density density = ChatComposeUtilsKt.getDensity(context);
                    long packDimensions = NumberUtils.packDimensions(configuration.screenWidthDp, configuration.screenHeightDp);
                    long pxSize = density.toPxSize(packDimensions);
                    // truncate both float halves to ints and pack them again
                    long packPx = (long) (int) Float.intBitsToFloat((int) (pxSize >> 32)) << 32
                            | (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) & 0xffffffffL;
                    // Pixel halves of 1080.7 and 2340.2 repack as 1080 and 2340. Masking the low
                    // int keeps a negative value from spilling into the high half. The result
                    // pairs this pixel size with the dp size.
                    return new SizeResult(packPx, packDimensions);
                }
                long packed2 = ChatComposeUtilsKt.getDensity(view.getContext()).toPacked(ChatUtils.packRawFloatBits(0L));
                return new SizeResult(0L, packed2);
            case 14:
                return new ClampedFloat((Axis) this.impl, 0.0f);
            case 15:
                return ((ValueProvider) this.impl).get();
            case 16:
                ((ResourceHolder) this.impl).close();
                return unit;
            case 17:
                // Never below 1: an empty list gives 1, and three items give 3.
                return Integer.valueOf(Math.max(1, ((ArrayList) this.impl).size()));
            case 18:
                ApiFactory.openUrl(((MediaPost) this.impl).url);
                return unit;
            case 19:
                ((ChatItem) this.impl).reset();
                return unit;
            case 20:
                GifSearchController gifSearchController = (GifSearchController) this.impl;
                gifSearchController.searchQuery.setValue("");
                return unit;
            case 21:
                Http2Connection webSocketClient = (Http2Connection) this.impl;
                webSocketClient.getClass();
                try {
                    // Sends a ping frame. If writing fails with IOException, the connection is
                    // closed with PROTOCOL_ERROR for both codes and the exception as cause. Other
                    // throwables propagate.
                    webSocketClient.getWriter().ping(false, 2, 0);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    webSocketClient.close$okhttp(errorCode, errorCode, e);
                }
                return unit;
            case 22:
                Object systemService = ((View) ((InputHolder) this.impl).view).getContext().getSystemService("input_method");
                // getClass throws NullPointerException before the cast if the service is missing.
                // Kind 23 does the same through a different holder type.
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 23:
                Object systemService2 = ((View) ((InputViewHolder) this.impl).view).getContext().getSystemService("input_method");
                systemService2.getClass();
                return (InputMethodManager) systemService2;
            case 24:
                // True only while the bounds' bottom edge is above zero. Bottom 0 or -5 gives
                // false, and 1 gives true.
                if (((NamedBounds) this.impl).getBounds().bottom <= 0) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 25:
                RenderState renderState = ((ChatMessage) this.impl).renderState;
                // Marks the layout dirty and flags any pending render task as stopped. The task
                // reference itself stays in renderState.
                renderState.layout.dirty = true;
                RenderTask renderTask = renderState.pendingRender;
                if (renderTask != null) {
                    renderTask.stopped = true;
                }
                return unit;
            case 26:
                TimerHolder timerHolder = (TimerHolder) this.impl;
                // The timer is cancelled only once visibleState reads false. The state must hold a
                // non-null Boolean for the unboxing.
                if (!((Boolean) timerHolder.visibleState.getValue()).booleanValue()) {
                    CancelableTimer timer = timerHolder.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                return unit;
            case 27:
                ViewRef channelRef = (ViewRef) this.impl;
                // Each call builds a new connection on the held view, with fullEditor false.
                return new BaseInputConnection(channelRef.view, false);
            case 28:
                ValueStore store = (ValueStore) ((ValueStoreHolder) this.impl).wrapper.value;
                // A closed store is left alone. If an open store is already entered, a runtime
                // error is reported. Then enter is called and entered is set.
                if (!store.closed) {
                    if (store.entered) {
                        RuntimeErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                }
                return unit;
            default:
                Shoutout shoutout = (Shoutout) this.impl;
                LazyValue httpSettings2 = Registry.lazyInstance;
                AppUtils.getDefaultRegistry().selectChat(shoutout.login, false);
                return unit;
        }
    }
}
