// Stand-in for androidx.core's IconCompat: an icon held by type, with its resource id for resource icons.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Icon;

public class IconCompat {
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_RESOURCE = 2;

    // TYPE_UNKNOWN means mObj1 is a platform Icon that knows its own type.
    public int mType = TYPE_UNKNOWN;
    public Object mObj1;
    public int mInt1;

    public static IconCompat createWithResource(int resId) {
        IconCompat icon = new IconCompat();
        icon.mType = TYPE_RESOURCE;
        icon.mInt1 = resId;
        return icon;
    }

    public int getResId() {
        if (mType == TYPE_UNKNOWN) {
            return ((Icon) mObj1).getResId();
        }
        if (mType == TYPE_RESOURCE) {
            return mInt1;
        }
        throw new IllegalStateException("called getResId() on " + this);
    }
}
