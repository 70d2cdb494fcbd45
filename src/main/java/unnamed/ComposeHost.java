package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The view that hosts the app's composed content. The Compose runtime composes the content into a
 * tree of layout nodes under root, and composes it again on the main thread when state that it
 * read changes. The views of the tree's interop nodes are its children, each as large as it is.
 */
public final class ComposeHost extends TouchView {
    /** Posts the runtime's frames and its state-change notices to the main thread. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static boolean writeObserverRegistered;
    /** Gives the recomposer that composes a view's content (the window recomposer factory): a host's own. */
    public static final kotlin.jvm.functions.Function1<android.view.View, Recomposer> recomposerFactory =
            view -> view instanceof ComposeHost ? ((ComposeHost) view).recomposer : null;

    public final LayoutNode root = new LayoutNode();
    public final BroadcastFrameClock frameClock;
    public final Recomposer recomposer;
    public final CoroutineScope scope;
    public CompositionContext parentContext;
    public Composition composition;

    public ComposeHost(Context context) {
        super(context);
        this.root.ownerView = this;
        // A frame is sent as soon as the recomposer waits for one.
        this.frameClock = new BroadcastFrameClock(() -> {
            mainHandler.post(this::sendFrame);
            return Unit.INSTANCE;
        });
        CoroutineContext coroutineContext = MainDispatcher.dispatcher.immediate.plus(this.frameClock);
        this.recomposer = new Recomposer(coroutineContext);
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(this.recomposer.getEffectCoroutineContext()));
        BuildersKt.launch(this.scope, coroutineContext, CoroutineStart.UNDISPATCHED,
                (receiver, continuation) -> this.recomposer.runRecomposeAndApplyChanges(continuation));
        if (!writeObserverRegistered) {
            writeObserverRegistered = true;
            // State written outside a snapshot (in click handlers, callbacks) is announced to the
            // recomposer once the main thread is free again.
            Snapshot.Companion.registerGlobalWriteObserver(state -> {
                mainHandler.post(Snapshot.Companion::sendApplyNotifications);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    public final void sendFrame() {
        this.frameClock.sendFrame(System.nanoTime());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.composition != null) {
            this.composition.dispose();
            this.composition = null;
        }
        this.recomposer.cancel();
    }

    /** The composition that this one's content continues; null composes under this host's own recomposer. */
    public final void setParentCompositionContext(CompositionContext parent) {
        this.parentContext = parent;
    }

    /**
     * Composes content now, replacing what was composed before; content gets the project's composer
     * and, as the toolkit's host view provides them, the screen's density and the focus manager
     * (which takes focus and the keyboard away).
     */
    public final void setContent(Function2 content) {
        if (this.composition == null) {
            CompositionContext parent = this.parentContext != null ? this.parentContext : this.recomposer;
            this.composition = CompositionKt.Composition(new NodeApplier(this.root), parent);
        }
        d81 focusManager = force -> {
            clearFocus();
            getContext().getSystemService(android.view.inputmethod.InputMethodManager.class).hideSoftInputFromWindow(getWindowToken(), 0);
        };
        LocalBinding[] locals = {CompositionLocalsKt.LocalDensity.provides(new ScreenDensity()), pc0.i.provides(focusManager)};
        this.composition.setContent(Composer.content((composer, changed) -> {
            MediaModule.provideLocals(locals, content, (tc1) composer, 0);
            return Unit.INSTANCE;
        }));
    }
}
