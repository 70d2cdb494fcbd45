package com.jalnonex.plus;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start, with Robolectric as the Android host: the README's start command runs it.
 * The host creates App from the manifest; MainActivity joins when it is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        App app = (App) RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        System.out.println("== " + app.getPackageName() + ": " + app.getClass().getName() + " created");
        System.out.println("uncaught-exception handler: " + Thread.getDefaultUncaughtExceptionHandler().getClass().getName());
        System.out.println("network callbacks: " + shadowOf(cm).getNetworkCallbacks().size());
        System.out.println("app scope: " + App.scope);
    }
}
