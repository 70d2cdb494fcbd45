// Stand-in for the runtime's parcel creator of its parcelable float state (kind 17 of a merged
// creator): reads back the float that MutableFloatState.writeToParcel wrote.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.Creator<MutableFloatState> {
    public final byte kind;

    public StateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public MutableFloatState createFromParcel(Parcel parcel) {
        return new MutableFloatState(parcel.readFloat());
    }

    @Override
    public MutableFloatState[] newArray(int size) {
        return new MutableFloatState[size];
    }
}
