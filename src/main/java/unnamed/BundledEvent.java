/*
 * Rebuilds an event from a Bundle: a result code, an elapsed-realtime timestamp, optional session
 * and error details, and a payload whose shape depends on the type field. fromBundle reads each
 * field under its own key and derives the error from either an error bundle or a non-zero code.
 * The payload comes either from a nested bundle or from a binder-held list of bundles. Unknown
 * types yield null instead of an event.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.List;

public final class BundledEvent
{

    public static final String KEY_CODE;
    public static final String KEY_TIMESTAMP;
    public static final String KEY_SESSION;
    public static final String KEY_BINDER;
    public static final String KEY_TYPE;
    public static final String KEY_ERROR;
    public final int code;
    public final long timestampMs;
    public final SessionInfo sessionInfo;
    public final ErrorResult errorInfo;
    public final Object payload;
    public final int type;

    static {
        String s = MathUtil.INFO;
        KEY_CODE = "0";
        KEY_TIMESTAMP = "1";
        KEY_SESSION = "2";
        KEY_BINDER = "3";
        KEY_TYPE = "4";
        KEY_ERROR = "5";
    }

    public BundledEvent(int code, long timestampMs, SessionInfo sessionInfo, ErrorResult errorInfo, Object payload, int type) {
        this.code = code;
        this.timestampMs = timestampMs;
        this.sessionInfo = sessionInfo;
        this.errorInfo = errorInfo;
        this.payload = payload;
        this.type = type;
    }

    public static BundledEvent fromBundle(int id, Bundle bundle) {
        int code = bundle.getInt(KEY_CODE, 0);
        // A missing timestamp takes the current elapsed realtime, so an event without one is
        // stamped at decode time.
        long timestampMs = bundle.getLong(KEY_TIMESTAMP, SystemClock.elapsedRealtime());
        Bundle sessionBundle = bundle.getBundle(KEY_SESSION);
        Object payload = null;
        SessionInfo sessionInfo;
        if (sessionBundle == null) {
            sessionInfo = null;
        } else {
            sessionInfo = SessionInfo.fromBundle(sessionBundle);
        }

        Bundle errorBundle = bundle.getBundle(KEY_ERROR);
        ErrorResult errorInfo;
        if (errorBundle != null) {
            errorInfo = ErrorResult.fromBundle(errorBundle);
        } else if (code != 0) {
            errorInfo = new ErrorResult(code);
        } else {
            errorInfo = null;
        }

        int type = bundle.getInt(KEY_TYPE);
        // Types 1 and 4 carry no payload and leave it null; type 2 reads one item bundle, type 3 a
        // binder list; any other type is reported through EventErrors and null is returned.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        EventErrors.unrecognizedType();
                        return null;
                    }
                } else {
                    IBinder binder = bundle.getBinder(KEY_BINDER);
                    if (binder != null) {
                        List list = BinderLists.fromBinder(binder);
                        FrozenListBuilder builder = FrozenList.builder();
                        for (int i = 0; i < list.size(); ++i) {
                            Bundle itemBundle = (Bundle) list.get(i);
                            // Fails fast with a NullPointerException if the list holds a null
                            // entry.
                            itemBundle.getClass();
                            builder.add(EventItem.fromBundle(id, itemBundle));
                        }
                        // Items keep the list's order; a missing binder leaves the payload null.
                        payload = builder.build();
                    }
                }
            } else {
                Bundle itemBundle = bundle.getBundle(KEY_BINDER);
                if (itemBundle != null) {
                    payload = EventItem.fromBundle(id, itemBundle);
                }
            }
        }

        return new BundledEvent(code, timestampMs, sessionInfo, errorInfo, payload, type);
    }

}
