/*
 * Value object for one GIF entry: an id, a title, three more strings (original, preview and still)
 * and a width and height. toJson builds the JSON object that the favorites store saves, using the
 * keys id, title, url, preview, still, w and h. equals and hashCode cover every field, and
 * toString prints them all.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class GiphyGif {

    public final String id;
    public final String title;
    public final String original;
    public final String preview;
    public final String still;
    public final float width;
    public final float height;

    public GiphyGif(
            String id,
            String title,
            String original,
            String preview,
            String still,
            float width,
            float height) {
        // Throws a NullPointerException at once when title is null. No other argument is checked
        // here.
        title.getClass();
        this.id = id;
        this.title = title;
        this.original = original;
        this.preview = preview;
        this.still = still;
        this.width = width;
        this.height = height;
    }

    public final JSONObject toJson() {
        // original is written under the key url, a null still becomes an empty string, and width
        // and height are widened to Double so the JSON holds numbers.
        Map map = MapUtils.mapOf(
                new HttpResponse("id", this.id),
                new HttpResponse("title", this.title),
                new HttpResponse("url", this.original),
                new HttpResponse("preview", this.preview),
                new HttpResponse("still", this.still == null ? "" : this.still),
                new HttpResponse("w", Double.valueOf(this.width)),
                new HttpResponse("h", Double.valueOf(this.height)));
        return new JSONObject(map);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GiphyGif) {
                GiphyGif g = (GiphyGif) obj;
                // id, original and preview are compared with equals, so they must be non-null.
                // title and still use a null-tolerant comparison. The floats use Float.compare,
                // which counts NaN as equal to NaN and tells 0.0f apart from -0.0f.
                if (!this.id.equals(g.id)
                        || !Intrinsics.areEqual(this.title, g.title)
                        || !this.original.equals(g.original)
                        || !this.preview.equals(g.preview)
                        || !Intrinsics.areEqual(this.still, g.still)
                        || Float.compare(this.width, g.width) != 0
                        || Float.compare(this.height, g.height) != 0) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.still;
        // Folds the fields with multiplier 31 in declaration order: id, title, original, preview,
        // then still (0 when null), then width and height.
        return Float.hashCode(this.height)
                + MathUtils.hashFloat(
                        this.width,
                        (Builder.hashString(
                                                Builder.hashString(
                                                        Builder.hashString(
                                                                this.id.hashCode() * 31,
                                                                31,
                                                                this.title),
                                                        31,
                                                        this.original),
                                                31,
                                                this.preview)
                                        + (str == null ? 0 : str.hashCode()))
                                * 31,
                        31);
    }

    @Override
    public String toString() {
        // Prints width and height under the labels w and h; a null still appears as the text null.
        StringBuilder sb = MathUtils.builderWithStrings("GiphyGif(id=", this.id, ", title=", this.title, ", original=");
        MathUtils.appendStrings(sb, this.original, ", preview=", this.preview, ", still=");
        sb.append(this.still);
        sb.append(", w=");
        sb.append(this.width);
        sb.append(", h=");
        sb.append(this.height);
        sb.append(")");
        return sb.toString();
    }
}
