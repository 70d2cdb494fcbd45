// Stand-in for androidx.core's TypefaceCompat implementation and emoji2's MetadataListReader: a
// typeface from a provider's font file, and the emoji metadata the font carries in its OpenType
// 'meta' table under the 'Emji' tag.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FontSupport {
    /** The typeface of the first font file, read through the content resolver. */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        if (fonts.length == 0) {
            return null;
        }
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r", null)) {
            if (fd == null) {
                return null;
            }
            return new Typeface.Builder(fd.getFileDescriptor()).build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The bytes of the font's emoji metadata: the table directory gives the 'meta' table, whose
     * data maps give the 'Emji' entry.
     */
    public static ByteBuffer readMetadata(ByteBuffer font) {
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int numTables = buffer.getShort(4) & 0xffff;
        long metaOffset = -1;
        for (int i = 0; i < numTables; i++) {
            int record = 12 + i * 16;
            if (buffer.getInt(record) == 0x6d657461) { // 'meta'
                metaOffset = buffer.getInt(record + 8) & 0xffffffffL;
                break;
            }
        }
        if (metaOffset < 0) {
            throw new RuntimeException("Cannot read metadata.");
        }
        int meta = (int) metaOffset;
        long mapCount = buffer.getInt(meta + 12) & 0xffffffffL;
        for (int i = 0; i < mapCount; i++) {
            int map = meta + 16 + i * 12;
            if (buffer.getInt(map) == 0x456d6a69) { // 'Emji'
                int offset = (int) (metaOffset + (buffer.getInt(map + 4) & 0xffffffffL));
                int length = buffer.getInt(map + 8);
                ByteBuffer data = buffer.duplicate();
                data.position(offset);
                data.limit(offset + length);
                return data.slice().order(ByteOrder.LITTLE_ENDIAN);
            }
        }
        throw new RuntimeException("Cannot read metadata.");
    }
}
