// Stand-in for androidx.emoji2's MetadataList (a FlatBuffers table): the font's emoji metadata buffer with the table's position and its vtable's start and size.
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadataTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
