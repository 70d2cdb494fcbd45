/*
 * Thin static forwarders to platform setters on ActivityOptions, AudioTrack.Builder and
 * CursorAnchorInfo.Builder. Each one only calls the platform method, so callers must gate on the
 * platform level where that method exists.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.media.AudioTrack;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class ApiHelpers {
    public static void setPendingIntentBackgroundActivityStartMode(ActivityOptions activityOptions, int mode) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(mode);
    }

    public static void setContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    /** addVisibleLineBounds under the name the cursor updates call it by (API 34). */
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        addVisibleLineBounds(builder, left, top, right, bottom);
    }
}
