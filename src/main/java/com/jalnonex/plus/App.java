/*
 * Holds the process-wide state that other code reads statically: the application instance, a weak
 * reference to the current activity, and a coroutine scope. The scope is built in the static
 * initializer from a supervisor job, the immediate main dispatcher and the crash reporter's
 * logger, so it exists before onCreate runs. onCreate publishes the instance, installs the crash
 * handler and registers a default-network callback.
 */
package com.jalnonex.plus;

import android.app.Application;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import kotlin.Unit;
import unnamed.AppDispatchers;
import unnamed.ChatComposeUtilsKt;
import unnamed.ContextUtils;
import unnamed.CrashHandler;
import unnamed.CrashReporter;
import unnamed.Failure;
import unnamed.JobFactory;
import unnamed.MainDispatcher;
import unnamed.NetworkMonitor;
import unnamed.NetworkStateCallback;
import unnamed.ResultUtils;
import unnamed.Scope;
import unnamed.Scopes;
import unnamed.SupervisedJob;
import unnamed.WorkerDispatcher;

public final class App extends Application {
    public static App instance;
    public static WeakReference activityRef;
    /**
     * Shared by code outside any activity, such as the install receiver, so launched work is not
     * tied to one screen's lifecycle.
     */
    public static final Scope scope;

    static {
        SupervisedJob job = JobFactory.supervisorJob();
        WorkerDispatcher dispatcher = AppDispatchers.defaultDispatcher;
        scope = Scopes.create(ContextUtils.plus(job, MainDispatcher.dispatcher.immediate).plus(CrashReporter.logger));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // initialize crash handler
        HashSet knownReports = CrashReporter.seenReports;
        // The number of crash files already on disk is stored in the cleanup counter before the
        // new handler is installed, so a crash during startup sees it already set.
        int size = CrashReporter.listCrashFiles().size();
        CrashReporter.cleanupLock.set(size);
        // The previous default handler is captured before it is replaced, so it can be handed to
        // the wrapping CrashHandler.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultHandler));

        // track connectivity changes; failures are ignored
        NetworkMonitor networkMonitor = NetworkMonitor.INSTANCE;
        Object result;
        try {
            // Any throwable, including a missing ConnectivityManager or a rejected registration,
            // is caught and turned into a Failure instead of aborting startup.
            ChatComposeUtilsKt.getAppContext().getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(new NetworkStateCallback());
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // The result is either Unit or a Failure; only the Failure yields a throwable, and reading
        // its message is all that is done, so the error goes no further.
        Throwable e = ResultUtils.exceptionOrNull(result);
        if (e != null) {
            e.getMessage();
        }
    }
}
