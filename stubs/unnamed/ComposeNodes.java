// Stand-in for the Compose runtime's Updater under a renamed holder: writes a property into the
// layout node being emitted, as the compiled code of Layout does; and the UI kit's progress
// indicator; and the share sheet, which hands a link to Android's share chooser.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import androidx.compose.runtime.DisposableEffectResult;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** Updater.set: the value goes to the node when the node is new or the value changed. */
    public static void set(KeyedLambda setter, UiComposer composer, Object value) {
        as1.I(setter, composer, value);
    }

    /** Has the applier check that the node the setters reach is a layout node. */
    public static void applyKeyHash(UiComposer composer) {
        as1.E(composer);
    }

    /**
     * A progress indicator of the given size: a node showing progress (null: spinning without a
     * known amount). A null modifier (or bit 2 of defaults) is the empty modifier. color and
     * drawOption only shape the drawing, and nothing is drawn here.
     */
    public static void progressIndicator(IndicatorSize size, Modifier modifier, Object color, Float progress,
            boolean drawOption, tc1 composer, int changed, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = ModifierCompanion.INSTANCE;
        }
        BoxLayouts.emptyBox(modifier.then(new ProgressElement(size, progress)), composer, 0);
    }

    /**
     * The share sheet: on entering, Android's share chooser opens with the link and its title, and
     * the sheet closes at once (the chooser is the sheet).
     */
    public static void shareSheet(ShareData data, Action dismiss, UiComposer composer, int changed) {
        Commons.disposableEffect(data, scope -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, data.title);
            send.putExtra(Intent.EXTRA_TEXT, data.url);
            Intent chooser = Intent.createChooser(send, data.title);
            Activity activity = AppContextProvider.getCurrentActivity();
            try {
                if (activity != null) {
                    activity.startActivity(chooser);
                } else {
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContextProvider.getAppContext().startActivity(chooser);
                }
            } catch (RuntimeException e) {
                // No app takes the text: nothing to share with.
                e.getMessage();
            }
            dismiss.invoke();
            return (DisposableEffectResult) () -> { };
        }, composer);
    }
}
