// Stand-in for the renamed Parcelable creator of Media3's DRM scheme data (rs0): reads one back from
// a parcel in the order it writes itself.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class l4 implements Parcelable.Creator<rs0> {
    // Which creator this is; 3 is the scheme data's, the only one asked for.
    public final byte kind;

    public l4(byte kind) {
        this.kind = kind;
    }

    @Override
    public rs0 createFromParcel(Parcel parcel) {
        return new rs0(parcel);
    }

    @Override
    public rs0[] newArray(int size) {
        return new rs0[size];
    }
}
