/*
 * Single activity that hosts the Compose UI and links it to process-wide singletons. onCreate
 * publishes a weak activity reference, loads preferences and translations, and on the first
 * creation in a process runs config and startup init and restores the open chat and page. It then
 * picks a window helper by SDK level, adds a hidden overlay view at most once, and gets or creates
 * a lifecycle-bound scope that launches init work. Last, it either reuses an existing ComposeHost
 * or creates one and registers view-tree owners. The remaining callbacks tie the stream presenter
 * and picture-in-picture state to start, stop, resume and finish.
 */
package com.jalnonex.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppConfig;
import unnamed.AppConfigs;
import unnamed.AppContextProvider;
import unnamed.AppDispatchers;
import unnamed.AssetHolder;
import unnamed.BackTarget;
import unnamed.Clamp;
import unnamed.CommonUtilsKt;
import unnamed.ComposeHost;
import unnamed.ContentLambda;
import unnamed.ContextUtils;
import unnamed.CoroutineLauncher;
import unnamed.DeepLinkHandler;
import unnamed.DeferredTask;
import unnamed.DensityHolder;
import unnamed.DrawableUtils;
import unnamed.Failure;
import unnamed.Handler2;
import unnamed.InitTask;
import unnamed.JobFactory;
import unnamed.KeyBindings;
import unnamed.LazyRef;
import unnamed.LazyValue;
import unnamed.LifecycleState;
import unnamed.Log3;
import unnamed.MainDispatcher;
import unnamed.MapUtils;
import unnamed.MarginClipHandler;
import unnamed.MergedContext;
import unnamed.ParamsHolder;
import unnamed.PipState;
import unnamed.Preferences;
import unnamed.Registry;
import unnamed.ResultUtils;
import unnamed.Settings;
import unnamed.Startup;
import unnamed.StartupAccessor;
import unnamed.State2;
import unnamed.StateHolder2;
import unnamed.StreamPlayer;
import unnamed.StreamPresenter;
import unnamed.Decoder;
import unnamed.SupervisedJob;
import unnamed.ViewModelHolder;
import unnamed.ViewModelImpl;
import unnamed.WindowController;
import unnamed.WindowHelper;
import unnamed.WindowHelper29;
import unnamed.WindowHelper30;
import unnamed.WindowHelper35;
import unnamed.WindowOverlay;
import unnamed.WorkerDispatcher;

public final class MainActivity extends BackTarget {
    /**
     * Static, so it survives activity recreation within a process: one-time init and saved-state
     * restore run only on the first onCreate after the process starts.
     */
    public static boolean initialized;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The clip handler's touch target is cleared at the start and at the end of every gesture,
        // before the event is dispatched.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            MarginClipHandler.touchTarget = null;
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onBackPressed() {
        // A true return means the clip handler consumed the back press, so the default handling is
        // skipped.
        if (MarginClipHandler.handleButtonBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap settingsValues = Settings.values;
        getIntent();

        // prepare static controllers
        App app = App.instance;
        // A weak reference does not stop the destroyed activity from being collected; it is
        // replaced again in onResume.
        App.activityRef = new WeakReference<>(this);

        // load preferences and default translation
        Boolean loaded = Preferences.loaded;
        Preferences.prefs = getSharedPreferences("c7", 0);
        // Both JSON assets are loaded and merged on every onCreate, not only on the first one.
        Preferences.translations = MapUtils.merge(Preferences.loadJson(this, "en_android.json"),
                Preferences.loadJson(this, "en.json"));

        AssetManager previousAssets = AssetHolder.assets;
        AssetManager assets = getAssets();
        // The asset manager is swapped on every creation, so the holder always points at the
        // newest activity's assets.
        AssetHolder.assets = assets;
        if (!initialized) {
            initialized = true;
            AppConfig current = AppConfigs.current;
            AppConfig.initialize();
            LazyValue startupHolder = Startup.lazyInstance;
            StartupAccessor.get();

            // restore the open chat and page
            if (savedInstanceState != null) {
                LazyValue registryHolder = Registry.lazyInstance;
                Registry registry = DrawableUtils.getDefaultRegistry();
                // These keys match the ones written in onSaveInstanceState; each missing key
                // leaves that selection unchanged.
                String chatId = savedInstanceState.getString("c7.chat");
                if (chatId != null) {
                    registry.selectChat(chatId, false);
                }
                String page = savedInstanceState.getString("c7.page");
                if (page != null) {
                    registry.selectPage(page);
                }
            }
        }

        // The status bar and the navigation bar each get their own decoder and state holder, and
        // both go to the deferred task.
        Decoder statusBarDetector = new Decoder((byte) 16);
        StateHolder2 statusBarStyle = new StateHolder2(statusBarDetector);
        Decoder navigationBarDetector = new Decoder((byte) 16);
        StateHolder2 navigationBarStyle = new StateHolder2(navigationBarDetector);

        View decorView = getWindow().getDecorView();
        WindowHelper helper = State2.windowHelper;
        // The helper is chosen once per process and cached; the highest threshold the device meets
        // wins, so SDK 33 gets WindowHelper30 and SDK 28 gets the base helper.
        if (helper == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                helper = new WindowHelper35();
            } else if (sdk >= 30) {
                helper = new WindowHelper30();
            } else if (sdk >= 29) {
                helper = new WindowHelper29();
            } else {
                helper = new WindowHelper();
            }
            State2.windowHelper = helper;
        }
        WindowController lw = helper;
        DeferredTask deferredTask = new DeferredTask(lw, statusBarStyle, navigationBarStyle, this, decorView, (byte) 1);

        // add the overlay view unless the decor view already has one
        ViewGroup group = (ViewGroup) decorView;
        int index = 0;
        // The decor view's children are scanned for one tagged with a WindowController; only if
        // none is found is a new overlay added, so recreating on the same decor view never adds a
        // second overlay.
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new WindowOverlay(deferredTask, context);
                view.setTag(lw);
                // The overlay is hidden and draws nothing; it carries the controller as its tag so
                // a later scan can detect it.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = index + 1;
            View child = group.getChildAt(index);
            // A null child inside the child count is treated as out of range.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof WindowController) {
                break;
            }
            index = next;
        }
        // Runs once right away, after the overlay is guaranteed to exist.
        deferredTask.run();

        Window activityWindow = getWindow();
        lw.attach(activityWindow);

        LazyRef densityHolder = DensityHolder.lazyInstance;
        float density = getResources().getDisplayMetrics().density;
        ViewModelHolder lifecycle = this.lifecycle;
        KeyBindings scopeHolder = lifecycle.scopeHolder;

        // get or create the lifecycle-bound scope
        ViewModelImpl scope;
        // Get-or-create on the shared reference: an existing scope is used as is; otherwise a new
        // one is built and installed by compareAndSet.
        createScope:
        while (true) {
            scope = (ViewModelImpl) ((AtomicReference) scopeHolder.ref).get();
            if (scope != null) {
                break;
            }
            SupervisedJob job = JobFactory.supervisorJob();
            WorkerDispatcher dispatcher = AppDispatchers.defaultDispatcher;
            MergedContext coroutineContext = ContextUtils.plus(job, MainDispatcher.dispatcher.immediate);
            scope = new ViewModelImpl(lifecycle, coroutineContext);
            AtomicReference ref = (AtomicReference) scopeHolder.ref;
            do {
                // Only the caller whose compareAndSet wins launches the Handler2 job and keeps its
                // scope. If another scope was stored first, the inner loop ends and the outer loop
                // rereads and uses that one, dropping the one just built.
                if (ref.compareAndSet(null, scope)) {
                    WorkerDispatcher mainDispatcher = AppDispatchers.defaultDispatcher;
                    CoroutineLauncher.launch(scope, MainDispatcher.dispatcher.immediate, new Handler2(scope, null, (byte) 11), 2);
                    break createScope;
                }
            } while (ref.get() == null);
        }

        // Init work receives the display density and runs in the lifecycle-bound scope.
        CoroutineLauncher.launch(scope, null, new InitTask(this, density, null, (byte) 1), 3);

        MarginClipHandler.activityRef = new WeakReference<>(this);
        // Work that was queued while no activity was available is flushed now that the reference
        // is set.
        if (MarginClipHandler.pendingCount > 0) {
            MarginClipHandler.flushPending();
        }

        // Deep links are handled only on a fresh creation, because after recreation the same
        // intent was already handled; later intents arrive through onNewIntent.
        if (savedInstanceState == null) {
            LazyRef deepLinkHolder = DeepLinkHandler.lazyInstance;
            DeepLinkHandler.handle(getIntent());
        }

        ContentLambda content = State2.content;
        ViewGroup.LayoutParams defaultParams = ParamsHolder.defaultParams;
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHost existingComposeView;
        if (firstChild instanceof ComposeHost) {
            existingComposeView = (ComposeHost) firstChild;
        } else {
            existingComposeView = null;
        }

        // When the content frame already holds a ComposeHost, only its content is replaced and
        // setContentView is skipped.
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
            return;
        }

        ComposeHost composeView = new ComposeHost(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);

        View decorWindowView = getWindow().getDecorView();

        // Each view-tree owner is set on the decor view only when none is found, so owners already
        // present are kept; this is done before setContentView attaches the new view.
        if (CommonUtilsKt.findLifecycleOwner(decorWindowView) == null) {
            decorWindowView.setTag(R.id.view_tree_lifecycle_owner, this);
        }

        if (Log3.findViewModelStoreOwner(decorWindowView) == null) {
            decorWindowView.setTag(R.id.view_tree_view_model_store_owner, this);
        }

        if (Log3.findSavedStateOwner(decorWindowView) == null) {
            decorWindowView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }

        setContentView(composeView, ParamsHolder.defaultParams);
    }

    @Override
    public final void onDestroy() {
        // The presenter is closed only when the activity is really finishing, not when it is torn
        // down for a configuration change.
        if (isFinishing() && !isChangingConfigurations()) {
            LazyValue presenterHolder = StreamPresenter.lazyInstance;
            Clamp.getPresenter().close();
        }

        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls return the newest intent.
        setIntent(intent);
        DeepLinkHandler.handle(intent);
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
                                                    Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        // get current pip state
        LazyValue pipHolder = PipState.lazyInstance;
        PipState pipState = PipState.getInstance();

        // get lifecycle state
        boolean isStopped = lifecycle.state == LifecycleState.CREATED;

        // modify current pip state and player state
        pipState.inPip.setValue(isInPictureInPictureMode);
        LazyValue presenterHolder = StreamPresenter.lazyInstance;
        StreamPlayer player = Clamp.getPresenter().player;
        // The video shows unless the stream plays on in the background outside picture-in-picture.
        player.needsRestart = isInPictureInPictureMode;
        player.setVideoShown(!player.playsInBackground || isInPictureInPictureMode);
        // Leaving picture-in-picture while stopped with a stream open closes the presenter.
        if (!isInPictureInPictureMode && isStopped && Clamp.getPresenter().getCurrentStream() != null) {
            Clamp.getPresenter().close();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        App app = App.instance;
        // Refreshed on every resume, so the static reference follows whichever activity instance
        // is in front.
        App.activityRef = new WeakReference<>(this);

        LazyValue pipHolder = PipState.lazyInstance;
        PipState.getInstance();
        PipState.refresh();
    }

    // Leaving the screen and coming back: the open stream goes to the background and back (not
    // for a configuration change, after which the activity is back at once).
    @Override
    public final void onStart() {
        super.onStart();
        Clamp.getPresenter().setBackgrounded(false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A configuration change is skipped here, so the stream is not sent to the background
        // while the activity is recreated.
        if (!isChangingConfigurations()) {
            Clamp.getPresenter().setBackgrounded(true);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        LazyValue registryHolder = Registry.lazyInstance;
        Registry registry = DrawableUtils.getDefaultRegistry();
        outState.putString("c7.chat", registry.getChatId());
        // These values are read back under the same keys in onCreate.
        outState.putString("c7.page", (String) registry.currentPage.getValue());
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // enter picture-in-picture manually before API 31
        if (Build.VERSION.SDK_INT < 31) {
            LazyValue pipHolder = PipState.lazyInstance;
            PipState.getInstance();
            App app = App.instance;
            // Both the system feature and the app's picture-in-picture setting are required, and a
            // current activity must exist.
            if (AppContextProvider.getAppContext().getPackageManager().hasSystemFeature("android.software.picture_in_picture")
                    && PipState.isEnabled()) {
                Activity activity = AppContextProvider.getCurrentActivity();
                if (activity != null) {
                    Object result;
                    try {
                        // Any throwable from entering picture-in-picture is caught and only its
                        // message is read, so the failure is dropped.
                        result = activity.enterPictureInPictureMode(PipState.buildParams());
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }
                    Throwable e = ResultUtils.exceptionOrNull(result);
                    if (e != null) {
                        e.getMessage();
                    }
                }
            }
        }
    }
}
