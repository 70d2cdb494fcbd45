// Stand-in for Compose helpers under a renamed holder: the current window's size and a box whose
// content is composed inside it.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class UiMisc {
    private UiMisc() {
    }

    /** The window's size in dp, from the configuration the app runs with. */
    public static WindowInfoRef currentWindow(UiComposer composer) {
        Configuration configuration = Resources.getSystem().getConfiguration();
        return new WindowInfoRef(configuration.screenWidthDp, configuration.screenHeightDp, WindowInfoRef.MEDIUM_WIDTH);
    }

    /** BoxWithConstraints(modifier, content): content composed in a box over the modifier. */
    public static void constrainedBox(Modifier modifier, ComposableLambdaImpl content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1540335097);
        Layouts.start(composer, modifier, BoxLayouts.measurePolicy(BiasAlignment.TOP_START, false));
        content.d(null, composer, Integer.valueOf(0));
        Layouts.end(composer);
        composer.endReplaceGroup();
    }

    /** The names in a comma-separated list, trimmed, empty ones dropped, in order. */
    public static java.util.List<String> namesOf(String list) {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (String part : list.split(",")) {
            String name = part.trim();
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }
}
