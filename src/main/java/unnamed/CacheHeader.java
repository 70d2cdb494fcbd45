/*
 * Holds a cache header of format version, entry count, creation time and file size, and moves it
 * to and from a file. write() stores the four values big-endian through DataOutputStream and
 * read() reads them back in the same order, so the two methods must change together.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final long createdTime;
    public final int formatVersion;
    public final int entryCount;
    public final long fileSize;

    public CacheHeader(int formatVersion, int entryCount, long createdTime, long fileSize) {
        this.formatVersion = formatVersion;
        this.entryCount = entryCount;
        this.createdTime = createdTime;
        this.fileSize = fileSize;
    }

    /**
     * Reads 24 bytes, two ints then two longs; a shorter file ends in an EOFException.
     */
    public static CacheHeader read(File file) throws IOException {
        try (DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
            int i  = stream.readInt();
            int i2 = stream.readInt();
            long l  = stream.readLong();
            long l2 = stream.readLong();
            return new CacheHeader(i, i2, l, l2);
        }
    }

    public final void write(File file) throws IOException {
        // The old file is deleted first and the result is ignored; FileOutputStream truncates any
        // file left behind anyway.
        file.delete();
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
            stream.writeInt(formatVersion);
            stream.writeInt(entryCount);
            stream.writeLong(createdTime);
            stream.writeLong(fileSize);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || !(obj instanceof CacheHeader)) return false;

        CacheHeader other = (CacheHeader) obj;
        // Equality and hashCode cover the same four fields, so equal headers hash alike.
        return this.entryCount == other.entryCount
                && this.createdTime == other.createdTime
                && this.formatVersion == other.formatVersion
                && this.fileSize == other.fileSize;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(entryCount, createdTime, formatVersion, fileSize);
    }
}
