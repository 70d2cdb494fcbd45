package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Finds the installed apps that offer PROCESS_TEXT for plain text, asked anew each time. */
public final class ProcessTextActivities {
    public List<ResolveInfo> resolve(Context context) {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }
}
