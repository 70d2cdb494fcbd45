// Stand-in for the media session compat's MediaDescriptionCompat: a queue item's description, parcelled as the platform one.
package unnamed;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

public final class QueueDescription implements Parcelable {
    /**
     * Only the platform description is kept, whereas MediaDescriptionCompat also copies its media
     * id, title and other fields out of it.
     */
    public final MediaDescription description;

    public QueueDescription(MediaDescription description) {
        this.description = description;
    }

    /** The platform description. */
    public MediaDescription b() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        description.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<QueueDescription> CREATOR = new Parcelable.Creator<QueueDescription>() {
        @Override
        public QueueDescription createFromParcel(Parcel source) {
            return new QueueDescription(MediaDescription.CREATOR.createFromParcel(source));
        }

        @Override
        public QueueDescription[] newArray(int size) {
            return new QueueDescription[size];
        }
    };
}
