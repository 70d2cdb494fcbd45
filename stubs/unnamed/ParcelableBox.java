// Stand-in for the runtime's parcelable snapshot state (Android's ParcelableSnapshotMutableState):
// a real snapshot MutableState whose value and mutation policy are read from and written to a Parcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ParcelableBox extends SnapshotMutableStateImpl implements Parcelable {
    // The policy codes Android's parcelable state writes after the value.
    public static final int NEVER_EQUAL = 0;
    public static final int STRUCTURAL = 1;
    public static final int REFERENTIAL = 2;

    public ParcelableBox(Parcel parcel, ClassLoader loader) {
        // The value comes first, then its policy code; a null loader falls back to this class's.
        super(parcel.readValue(loader != null ? loader : ParcelableBox.class.getClassLoader()), policyOf(parcel.readInt()));
    }

    public static SnapshotMutationPolicy policyOf(int code) {
        switch (code) {
            case NEVER_EQUAL:
                return SnapshotStateKt.neverEqualPolicy();
            case STRUCTURAL:
                return SnapshotStateKt.structuralEqualityPolicy();
            case REFERENTIAL:
                return SnapshotStateKt.referentialEqualityPolicy();
            default:
                throw new IllegalStateException("Unsupported MutableState policy " + code + " was restored");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
        SnapshotMutationPolicy policy = getPolicy();
        int code;
        if (policy == SnapshotStateKt.neverEqualPolicy()) {
            code = NEVER_EQUAL;
        } else if (policy == SnapshotStateKt.structuralEqualityPolicy()) {
            code = STRUCTURAL;
        } else if (policy == SnapshotStateKt.referentialEqualityPolicy()) {
            code = REFERENTIAL;
        } else {
            throw new IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported");
        }
        parcel.writeInt(code);
    }
}
