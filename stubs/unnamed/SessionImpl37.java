// Stand-in for the newest media session compat implementation: the API 29 session on later platforms.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class SessionImpl37 extends SessionApi29 {
    public SessionImpl37(Context context, String tag, Bundle options) {
        super(context, tag, options);
    }
}
