// Stand-in for the media session compat's QueueItem: a description and its queue id, with the platform item once made.
package unnamed;

import android.media.session.MediaSession;

public final class QueueItemHolder {
    public final QueueDescription descriptionCompat;
    public final long id;
    public MediaSession.QueueItem platformItem;

    public QueueItemHolder(QueueDescription descriptionCompat, long id) {
        this.descriptionCompat = descriptionCompat;
        this.id = id;
    }
}
