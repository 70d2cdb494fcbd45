/*
 * Receives package-install status broadcasts and passes the status code, the status message and
 * any confirmation intent to a coroutine on the app-wide scope. The work is launched on that
 * scope, not in the receiver itself.
 */
package com.jalnonex.plus.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jalnonex.plus.App;

import unnamed.CoroutineLauncher;
import unnamed.IntentExtras;
import unnamed.UpdateInstallContinuation;

public final class InstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing status extra defaults to 1.
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        // On SDK 33 and above the helper reads the intent extra; older versions use the untyped
        // getParcelableExtra.
        Intent confirmIntent = (Intent) (Build.VERSION.SDK_INT >= 33 ? IntentExtras.getIntentExtra(intent)
                : intent.getParcelableExtra("android.intent.extra.INTENT"));
        String extraStatusMessage = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
        CoroutineLauncher.launch(App.scope, null,
                new UpdateInstallContinuation(status, extraStatusMessage, confirmIntent, null), 3);
    }
}
