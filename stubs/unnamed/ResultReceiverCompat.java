// Stand-in for androidx.media's ResultReceiver: a browser client's receiver of one result (a code
// and a bundle), kept here as it is sent.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultReceiverCompat implements Parcelable {
    public int resultCode;
    public Bundle resultData;
    public boolean sent;

    public final void send(int resultCode, Bundle resultData) {
        this.resultCode = resultCode;
        this.resultData = resultData;
        this.sent = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeBundle(resultData);
    }
}
