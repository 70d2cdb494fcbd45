// Stand-in for the start-up job of Media3's NetworkTypeObserver: registers for connectivity
// broadcasts, whose receiver works out the network type and hands it to the tracker. Kind 1 is the
// main activity's start job instead: it records the window's size in dp for the screens.
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class InitTask extends SuspendLambda implements Runnable, SuspendFunction {
    public final NetworkStateTracker tracker;
    public final Context context;
    public final byte kind;
    // Kind 1: the activity's display density.
    public final float density;

    public InitTask(NetworkStateTracker tracker, Context context, byte kind) {
        super(2, null);
        this.tracker = tracker;
        this.context = context;
        this.kind = kind;
        this.density = 0.0F;
    }

    public InitTask(Activity activity, float density, Continuation completion, byte kind) {
        super(2, completion);
        this.tracker = null;
        this.context = activity;
        this.kind = kind;
        this.density = density;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new InitTask((Activity) this.context, this.density, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((InitTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    // Kind 1: the window's size in dp goes to the shared holder, marked as known.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        long width = (long) (metrics.widthPixels / this.density);
        long height = (long) (metrics.heightPixels / this.density);
        DensityHolder holder = (DensityHolder) DensityHolder.lazyInstance.getValue();
        ((MutableValue) holder.sizeValue).setValue(new IntSize((width << 32) | (height & 0xFFFFFFFFL)));
        ((MutableValue) holder.flag).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The sticky broadcast answers at once, so the first type is set without waiting.
        context.registerReceiver(new Receiver(tracker), filter);
    }

    /** Works out the type on each connectivity change; on 4G from API 31 the display info says whether it is 5G. */
    public static final class Receiver extends BroadcastReceiver {
        public final NetworkStateTracker tracker;

        public Receiver(NetworkStateTracker tracker) {
            this.tracker = tracker;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            int type = networkType(context);
            if (Build.VERSION.SDK_INT >= 31 && type == 5) {
                TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephony != null) {
                    try {
                        DisplayInfoCallback callback = new DisplayInfoCallback(tracker);
                        telephony.registerTelephonyCallback(tracker.executor, callback);
                        // One answer is enough; the callback sets the type itself.
                        telephony.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException e) {
                        // Without the phone permission the plain 4G type stands.
                    }
                }
            }
            tracker.setState(type);
        }

        /** Media3's C.NETWORK_TYPE_*: 0 unknown, 1 offline, 2 wifi, 3 2G, 4 3G, 5 4G, 6 other cellular, 7 ethernet, 8 other, 9 5G SA. */
        public static int networkType(Context context) {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                return 0;
            }
            NetworkInfo info;
            try {
                info = connectivity.getActiveNetworkInfo();
            } catch (SecurityException e) {
                return 0;
            }
            if (info == null || !info.isConnected()) {
                return 1;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return 2;
                case ConnectivityManager.TYPE_WIMAX:
                    return 5;
                case ConnectivityManager.TYPE_ETHERNET:
                    return 7;
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                    return mobileType(info.getSubtype());
                default:
                    return 8;
            }
        }

        private static int mobileType(int subtype) {
            switch (subtype) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GSM:
                    return 3;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    return 4;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return 5;
                case TelephonyManager.NETWORK_TYPE_NR:
                    return 9;
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                    return 2;
                default:
                    return 6;
            }
        }
    }
}
