/*
 * Runs one of many fixed actions, chosen by the byte passed at construction, each time invoke is
 * called. Some actions only build and return a fresh state or holder object, or return null.
 * Others act on the app and return Unit.INSTANCE: they open links, open the system media output
 * switcher, share or delete stored crash reports, start an update check, or emit a display scale
 * refresh. The only state they touch lives in shared static holders such as CrashReporter,
 * UpdateInstaller, RecreateState and DisplayScale. Any action value from 28 upward takes the same
 * path as 28.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaRouter2;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.jalnonex.plus.App;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A lambda object whose whole behaviour is picked by the action code. The same instance can be
 * invoked many times, and the action-creating cases return a new object on every call.
 */
public final class ActionHandler2 implements ContentLambda2 {
    public final byte action;

    public ActionHandler2(byte action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The byte is widened to int, so negative codes fall to the default branch along with 28
        // and above.
        switch ((int) this.action) {
        case 0:
            return null;

        // Open the system media output switcher
        case 1:
            App app = App.instance;
            Activity activity = ChatComposeUtilsKt.getCurrentActivity();
            // Every route below needs an Activity, so with no current activity the action does
            // nothing.
            if (activity == null) {
                return Unit.INSTANCE;
            }

            boolean opened = false;
            // The route is chosen by platform level. From 34 up it asks MediaRouter2 to show the
            // system switcher. From 31 to 33 it sends a systemui broadcast. At exactly 30 it opens
            // the media output settings. Below 30 opened stays false, so only the watch fallback
            // can still act.
            if (Build.VERSION.SDK_INT >= 34) {
                MediaRouter2 mediaRouter = MediaRouterApi30.getInstance(activity);
                opened = MediaRouterApi34.showSystemOutputSwitcher(mediaRouter);
            } else if (Build.VERSION.SDK_INT >= 30) {
                if (Build.VERSION.SDK_INT >= 31) {
                    int flags;
                    Intent mediaIntent = new Intent();
                    mediaIntent.setAction("com.android.systemui.action.LAUNCH_MEDIA_OUTPUT_DIALOG");
                    mediaIntent.setPackage("com.android.systemui");
                    mediaIntent.putExtra("package_name", activity.getPackageName());

                    // The broadcast is sent only if some receiver for it belongs to a system or
                    // updated-system app. If the loop runs out without finding one, it falls back
                    // to the media output settings screen.
                    List activities = activity.getPackageManager().queryBroadcastReceivers(mediaIntent, 0);
                    Iterator iterator = activities.iterator();
                    ActivityInfo info = null;
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (ChatUtils.openMediaOutputSettings(activity)) {
                                opened = true;
                            }
                            break;
                        } else {
                            ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
                            info = resolveInfo.activityInfo;
                            if (info != null) {
                                ApplicationInfo appInfo = info.applicationInfo;
                                if (appInfo != null) {
                                    flags = appInfo.flags;
                                    // Only system or updated system apps
                                    if ((flags & 0x81) != 0) {
                                        activity.sendBroadcast(mediaIntent);
                                        opened = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else if (Build.VERSION.SDK_INT == 30) {
                    opened = ChatUtils.openMediaOutputSettings(activity);
                }
            }

            // On watches fall back to the Bluetooth device picker
            if (!opened && activity.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                Intent watchIntent = new Intent("android.settings.BLUETOOTH_SETTINGS");
                watchIntent.addFlags(0x10008000);
                watchIntent.putExtra("EXTRA_CONNECTION_ONLY", true);
                watchIntent.putExtra("android.bluetooth.devicepicker.extra.FILTER_TYPE", 1);

                // The Bluetooth settings activity is started only when a system app resolves it;
                // otherwise nothing is launched.
                List activities = activity.getPackageManager().queryIntentActivities(watchIntent, 0);
                for (Object resolveInfo : activities) {
                    ResolveInfo info = (ResolveInfo) resolveInfo;
                    ActivityInfo activityInfo = info.activityInfo;
                    if (activityInfo != null) {
                        ApplicationInfo appInfo = activityInfo.applicationInfo;
                        if (appInfo != null) {
                            int flags = appInfo.flags;
                            if ((flags & 0x81) != 0) {
                                activity.startActivity(watchIntent);
                                break;
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;

        case 2:
            return new DialogState();

        // Open link
        case 3:
            ApiFactory.openUrl("https://app.example/jalnonex/legal");
            return Unit.INSTANCE;

        // Open link
        case 4:
            ApiFactory.openUrl("https://play.google.com/about/play-terms/");
            return Unit.INSTANCE;

        // Open link
        case 5:
            ApiFactory.openUrl("https://app.example/jalnonex/legal");
            return Unit.INSTANCE;

        case 6:
            return new PlusSubscriptionManager();

        case 7:
            return new SubscriptionBadgeManager();

        case 8: {
            App app8 = App.instance;
            // Unlike most cases, this returns the SharedPreferences object for the file named c7
            // rather than Unit.
            return ChatComposeUtilsKt.getAppContext().getSharedPreferences("c7", 0);
        }

        // Report sending
        case 9:
            HashSet reports = CrashReporter.seenReports;
            App newApp = App.instance;
            Activity newActivity = ChatComposeUtilsKt.getCurrentActivity();
            // Without a current activity no report is written or shared.
            if (newActivity != null) {
                Object outcome;
                // Every step from writing the file to starting the chooser is wrapped, so any
                // throwable becomes a Failure value instead of leaving invoke.
                try {
                    File reportFile = new File(ChatComposeUtilsKt.getAppContext().getCacheDir(), "Jalnonex-Plus-report.txt");
                    List<File> crashFiles = CrashReporter.listCrashFiles();
                    // All crash files are concatenated into one text, each mapped through
                    // ItemMapper and separated by a dashed divider line, then written to a fixed
                    // file name in the cache dir that is overwritten on each send.
                    String reportContent = ListUtils.joinToString(ListUtils.toList(crashFiles), "\n\n— — —\n\n", null, null, new ItemMapper((byte) 20), 30);
                    ChatUiUtils.writeFileText(reportFile, reportContent);

                    // The FileProvider authority is the package name plus ".files", so it has to
                    // match the provider declared for the app.
                    Uri uri = FileProvider.getUriForFile(ChatComposeUtilsKt.getAppContext(), ChatComposeUtilsKt.getAppContext().getPackageName() + ".files", reportFile);
                    
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra("android.intent.extra.STREAM", uri);
                    sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{"reports@app.example"});
                    sendIntent.putExtra("android.intent.extra.SUBJECT", "Jalnonex+ 1.0.18 — отчёт о сбое");
                    sendIntent.addFlags(1);
                    // The uri is also set as clip data, next to the STREAM extra, so the flag
                    // added above travels with the intent's clip.
                    sendIntent.setClipData(ClipData.newRawUri(null, uri));
                    
                    String title = null;
                    // A null title leaves the chooser with its default heading.
                    Intent chooseIntent = Intent.createChooser(sendIntent, title);
                    newActivity.startActivity(chooseIntent);
                    outcome = Unit.INSTANCE;
                } catch (Throwable t) {
                    outcome = new Failure(t);
                }
                Throwable result = ResultUtils.exceptionOrNull(outcome);
                if (result != null) {
                    result.getMessage();
                }
            }
            return Unit.INSTANCE;

        // Delete stored crash reports
        case 10:
            HashSet set = CrashReporter.seenReports;
            List crashFiles = CrashReporter.listCrashFiles();
            // Each file returned by listCrashFiles is deleted, and the result of delete is
            // ignored, so a file that cannot be removed is skipped silently.
            for (Object crashFile : crashFiles) {
                File file = (File) crashFile;
                file.delete();
            }

            // The cleanup counter is reset to 0 after deletion.
            CrashReporter.cleanupLock.set(0);
            return Unit.INSTANCE;

        // Open website
        case 11:
            ApiFactory.openUrl("https://app.example/jalnonex/");
            return Unit.INSTANCE;

        // Check for update
        case 12:
            Unit unit;
            List mirrors = UpdateInstaller.mirrorUrls;
            MutableState state = UpdateInstaller.installProgress;
            String prog = (String) state.getValue();
            // While a check is already running ("checking"), a second press does nothing.
            if (Intrinsics.areEqual(prog, "checking")) {
                unit = Unit.INSTANCE;
            } else {
                // If an update is downloading or ready, or a version is already known, the status
                // is just set to "found" and no new check starts.
                if (UpdateInstaller.getState() instanceof UpdateDownloadingState || UpdateInstaller.getState() instanceof UpdateReadyState) {
                    state.setValue("found");
                } else {
                    MutableState newState = UpdateInstaller.updateState;
                    Object value = (UpdateVersion) newState.getValue();
                    if (value == null) {
                        state.setValue("checking");
                        // lastCheckTime is zeroed before checkForUpdate is called, so that call
                        // sees no earlier check time.
                        UpdateInstaller.lastCheckTime = 0L;
                        UpdateInstaller.checkForUpdate();
                    } else {
                        state.setValue("found");
                    }
                }
                unit = Unit.INSTANCE;
            }
            return unit;

        // Open link
        case 13:
            ApiFactory.openUrl("https://app.example/jalnonex/legal");
            return Unit.INSTANCE;

        // Open website
        case 14:
            ApiFactory.openUrl("https://app.example/jalnonex/");
            return Unit.INSTANCE;

        case 15:
            return new PageState();

        case 16:
            return Lazies.stateOf(NavTab.home);

        case 17:
            return Lazies.stateOf(ViewMode.defaultMode);

        case 18:
            // Clears the recreate flag so the pending recreation is not triggered again.
            RecreateState.shouldRecreate.setValue(Boolean.FALSE);
            return Unit.INSTANCE;

        case 19:
            return new SelectionState();

        case 20:
            return new MapBackedState(new LinkedHashMap());

        case 21:
            return null;

        case 22:
            return new SliderState(0);

        case 23:
            return new VersionCounter(1L);

        case 24:
            return null;

        case 25:
            return new ItemListState();

        case 26:
            ColorMath.refresh();
            return Unit.INSTANCE;

        case 27:
            return Unit.INSTANCE;

        case 28:
            DisplayScale.updates.tryEmit(Unit.INSTANCE);
            return Unit.INSTANCE;

        default:
            DisplayScale.updates.tryEmit(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
