// Stand-in for emoji2's MetadataRepo: the emoji font's typeface together with the metadata read
// from the font file.
package unnamed;

import android.graphics.Typeface;

public final class EmojiMetadata {
    public final Typeface typeface;
    /** The metadata list read from the font; callers cast it. */
    public final Object metadata;
    /** Finds the emoji of a text in this metadata. */
    public final EmojiProcessor processor;

    public EmojiMetadata(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
        this.processor = new EmojiProcessor(this);
    }
}
