// Stand-in for the Compose text toolkit's API 33 helper for BoringLayout: the boring metrics of a
// text under a direction heuristic, or null when the text is not boring.
package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class BoringMetricsApi {
    private BoringMetricsApi() {
    }

    /** BoringLayout.isBoring with the heuristic and the fallback line spacing of API 33. */
    public static BoringLayout.Metrics createBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        return BoringLayout.isBoring(text, paint, heuristic, true, null);
    }
}
