// Stand-in for AndroidX Activity's ActivityResult: the result code and data an activity gave back,
// kept in a bundle (so parcelable) until its launcher's callback is registered.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class LaunchResult implements Parcelable {
    public final int resultCode;
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        dest.writeInt(this.data == null ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(dest, flags);
        }
    }

    public static final Parcelable.Creator<LaunchResult> CREATOR = new Parcelable.Creator<LaunchResult>() {
        @Override
        public LaunchResult createFromParcel(Parcel source) {
            int resultCode = source.readInt();
            Intent data = source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source);
            return new LaunchResult(resultCode, data);
        }

        @Override
        public LaunchResult[] newArray(int size) {
            return new LaunchResult[size];
        }
    };
}
