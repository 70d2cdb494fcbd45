// Stand-in for the renamed parcel helper of Play services: reads an optional Parcelable written with a presence flag.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    public static Object read(Parcel parcel, Parcelable.Creator creator) {
        // A zero flag means the writer wrote null.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
