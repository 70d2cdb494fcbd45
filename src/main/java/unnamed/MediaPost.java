/*
 * Value type for a media post with author details, counters and a list of media items. Its helpers
 * derive a thumbnail, a type label and a display title, each falling back to the first media item
 * when the post's own field is missing or empty. Equality and hashing cover all sixteen fields,
 * and open shows a short message from any thread by posting to the main looper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Locale;

public final class MediaPost {
    public final String authorAvatar;
    public final String authorLogin;
    public final String authorName;
    public final boolean blur;
    public final String code;
    public final int comments;
    public final Long created;
    public final String description;
    /**
     * Items are read as MediaItem. equals and hashCode call methods on this list, so it must be
     * non-null.
     */
    public final ArrayList media;
    /**
     * Declared item count, which may differ from media.size(); the album label uses whichever is
     * larger.
     */
    public final int mediaCount;
    public final int score;
    public final String thumb;
    public final String title;
    public final String type;
    public final String url;
    public final int views;

    public MediaPost(String code, String type, String title, String description, String url, Long created, String authorLogin, String authorName, String authorAvatar, boolean blur, int views, int score, int comments, String thumb, ArrayList media, int mediaCount) {
        this.code = code;
        this.type = type;
        this.title = title;
        this.description = description;
        this.url = url;
        this.created = created;
        this.authorLogin = authorLogin;
        this.authorName = authorName;
        this.authorAvatar = authorAvatar;
        this.blur = blur;
        this.views = views;
        this.score = score;
        this.comments = comments;
        this.thumb = thumb;
        this.media = media;
        this.mediaCount = mediaCount;
    }

    /**
     * Returns thumb if set, else the first media item's thumbUrl, else null when the list is
     * empty.
     */
    public final String getThumbnailUrl() {
        String thumb = this.thumb;
        if (thumb != null) {
            return thumb;
        }
        MediaItem firstItem = (MediaItem) ListUtils.firstOrNull(this.media);
        if (firstItem != null) {
            return firstItem.thumbUrl;
        }
        return null;
    }

    public final String getTypeLabel() {
        String label;
        String type = this.type;
        // The switch on the type's hash, with an equals check in each case, matches the literal
        // names; a hash match with a different string breaks out to the file fallback.
        int typeHash = type.hashCode();
        ArrayList media = this.media;
        switch (typeHash) {
            case 92896879:
                if (type.equals("album")) {
                    // Example: mediaCount 3 with 5 loaded items shows 5, and mediaCount 0 with no
                    // items shows 0.
                    return Strings.localized("альбом · %@", Math.max(this.mediaCount, media.size()));
                }
                break;
            case 93166550:
                if (type.equals("audio")) {
                    return Strings.localized("аудио");
                }
                break;
            case 100313435:
                if (type.equals("image")) {
                    return Strings.localized("картинка");
                }
                break;
            case 102340:
                if (type.equals("gif")) {
                    return "GIF";
                }
                break;
            case 112202875:
                if (type.equals("video")) {
                    return Strings.localized("видео");
                }
                break;
        }
        // Types not listed get a file label with the first item's extension. A name like
        // clip.tar.gz gives GZ; a name with no dot, or no items, gives an empty extension and the
        // plain file label.
        MediaItem firstItem = (MediaItem) ListUtils.firstOrNull(media);
        String extension = "";
        if (firstItem != null) {
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            extension = StringRanges.substringAfterLast(firstItem.fileName, '.', "").toUpperCase(Locale.ROOT);
            extension.getClass();
        }
        if (extension.length() == 0) {
            label = Strings.localized("файл");
        } else {
            label = Strings.localized("файл %@", extension);
        }
        return label;
    }

    /**
     * Uses the title without surrounding whitespace; a blank title falls back to the first item's
     * file name if that is non-empty, else null.
     */
    public final String getDisplayTitle() {
        String trimmed = StringRanges.trim(this.title).toString();
        if (trimmed.length() > 0) {
            return trimmed;
        }
        MediaItem firstItem = (MediaItem) ListUtils.firstOrNull(this.media);
        if (firstItem != null) {
            String fileName = firstItem.fileName;
            if (fileName.length() > 0) {
                return fileName;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MediaPost) {
                MediaPost mediaPost = (MediaPost) other;
                // created, authorAvatar and thumb are compared null-safely; the other object
                // fields are dereferenced and must be non-null.
                if (!this.code.equals(mediaPost.code) || !this.type.equals(mediaPost.type) || !this.title.equals(mediaPost.title) || !this.description.equals(mediaPost.description) || !this.url.equals(mediaPost.url) || !Intrinsics.areEqual(this.created, mediaPost.created) || !this.authorLogin.equals(mediaPost.authorLogin) || !this.authorName.equals(mediaPost.authorName) || !Intrinsics.areEqual(this.authorAvatar, mediaPost.authorAvatar) || this.blur != mediaPost.blur || this.views != mediaPost.views || this.score != mediaPost.score || this.comments != mediaPost.comments || !Intrinsics.areEqual(this.thumb, mediaPost.thumb) || !this.media.equals(mediaPost.media) || this.mediaCount != mediaPost.mediaCount) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same fields, in the same order as equals, where each null
        // nullable field adds 0.
        int hash = Builder.hashString(Builder.hashString(Builder.hashString(Builder.hashString(this.code.hashCode() * 31, 31, this.type), 31, this.title), 31, this.description), 31, this.url);
        Long created = this.created;
        int hash2 = Builder.hashString(Builder.hashString((hash + (created == null ? 0 : created.hashCode())) * 31, 31, this.authorLogin), 31, this.authorName);
        String avatar = this.authorAvatar;
        int hash3 = Builder.hashBoolean((hash2 + (avatar == null ? 0 : avatar.hashCode())) * 31, 31, this.blur);
        int hash4 = MathUtils.hashStep(this.comments, MathUtils.hashStep(this.score, MathUtils.hashStep(this.views, hash3, 31), 31), 31);
        String thumb = this.thumb;
        return Integer.hashCode(this.mediaCount) + ((this.media.hashCode() + ((hash4 + (thumb != null ? thumb.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = MathUtils.builderWithStrings("EbloPost(code=", this.code, ", type=", this.type, ", title=");
        MathUtils.appendStrings(builder, this.title, ", description=", this.description, ", url=");
        builder.append(this.url);
        builder.append(", created=");
        builder.append(this.created);
        builder.append(", authorLogin=");
        MathUtils.appendStrings(builder, this.authorLogin, ", authorName=", this.authorName, ", authorAvatar=");
        builder.append(this.authorAvatar);
        builder.append(", blur=");
        builder.append(this.blur);
        builder.append(", views=");
        builder.append(this.views);
        builder.append(", score=");
        builder.append(this.score);
        builder.append(", comments=");
        builder.append(this.comments);
        builder.append(", thumb=");
        builder.append(this.thumb);
        builder.append(", media=");
        builder.append(this.media);
        builder.append(", mediaCount=");
        builder.append(this.mediaCount);
        builder.append(")");
        return builder.toString();
    }

    /** Shows text briefly over the app (a redeemed reward's title), on the main thread. */
    public static void open(String text) {
        // Posting to the main looper lets the call return at once and lets callers on any thread
        // use it; the toast appears when the main thread runs the task.
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        main.post(() -> android.widget.Toast.makeText(AppContext.get(), text, android.widget.Toast.LENGTH_SHORT).show());
    }
}
