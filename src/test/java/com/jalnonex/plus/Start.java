package com.jalnonex.plus;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHost;
import unnamed.ChannelListViewModel;
import unnamed.TreeReader;
import unnamed.UserRun;

/**
 * The program's start, with Robolectric as the Android host: the README's start command runs it.
 * The local replacement of the remote services starts first; then the host creates App from the
 * manifest and MainActivity, whose composed screen is printed once its lists have come.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void start() {
        App app = (App) RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        System.out.println("== " + app.getPackageName() + ": " + app.getClass().getName() + " created");
        System.out.println("uncaught-exception handler: " + Thread.getDefaultUncaughtExceptionHandler().getClass().getName());
        System.out.println("network callbacks: " + shadowOf(cm).getNetworkCallbacks().size());
        System.out.println("app scope: " + App.scope);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ChannelListViewModel lists = (ChannelListViewModel) ChannelListViewModel.INSTANCE.getValue();
        for (long end = System.currentTimeMillis() + 20_000; ((java.util.List) lists.liveChannels.getValue()).isEmpty()
                && System.currentTimeMillis() < end; ) {
            UserRun.pass(100);
        }
        UserRun.pass(500);
        ComposeHost host = (ComposeHost) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("== MainActivity shows, in order:");
        for (String text : TreeReader.texts(host.root)) {
            System.out.println("  " + text);
        }
    }
}
