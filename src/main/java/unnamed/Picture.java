/*
 * Parses a picture record from a ByteBuffer2 and holds it as an immutable value. read takes the
 * fields in a fixed order: the type as an int; the MIME type as a length-prefixed ASCII string,
 * normalized; the description as a length-prefixed UTF-8 string; then width, height, depth and
 * color index as ints, and finally a length-prefixed byte block. write only passes the bytes and
 * the picture type to the metadata builder. Equality and hashing cover every field, including the
 * byte contents.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Picture implements BaseCallback {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colorIndex;
    public final byte[] data;

    public Picture(int pictureType, String mimeType, String description, int width, int height, int depth, int colorIndex, byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorIndex = colorIndex;
        this.data = data;
    }

    /**
     * Field order here is the wire order, so reordering these reads would misparse every later
     * field.
     */
    public static Picture read(ByteBuffer2 input) {
        int pictureType = input.readInt();
        String mimeType = MimeTypeUtils.normalize(input.readString(input.readInt(), StandardCharsets.US_ASCII));
        String description = input.readString(input.readInt(), StandardCharsets.UTF_8);
        int width = input.readInt();
        int height = input.readInt();
        int depth = input.readInt();
        int colorIndex = input.readInt();
        int dataLength = input.readInt();
        byte[] data = readData(input, dataLength);

        return new Picture(pictureType, mimeType, description, width, height, depth, colorIndex, data);
    }

    /**
     * Rejects a negative length and copies the bytes through a buffer of at most 8192 bytes. A
     * huge declared length therefore does not allocate its full size up front. For example, 20000
     * is read as 8192, 8192, then 3616. A length of 0 makes a zero-size buffer, skips the loop and
     * returns an empty array.
     */
    private static byte[] readData(ByteBuffer2 input, int length) {
        if (length < 0) {
            throw new IllegalArgumentException("Invalid picture data length: " + length);
        }
        byte[] chunk = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            int count = Math.min(remaining, chunk.length);
            input.readBytes(chunk, 0, count);
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    @Override
    public final void write(MetadataBuilder output) {
        output.setArtwork(data, pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass equality keeps any other type from comparing equal.
        if (obj == null || Picture.class != obj.getClass()) {
            return false;
        }

        Picture picture = (Picture) obj;
        return pictureType == picture.pictureType && mimeType.equals(picture.mimeType) && description.equals(picture.description) && width == picture.width && height == picture.height && depth == picture.depth && colorIndex == picture.colorIndex && Arrays.equals(data, picture.data);
    }

    @Override
    public final int hashCode() {
        // The hash starts from 527 (17 × 31) and folds in each field with multiplier 31 in the
        // same order as equals. The data's Arrays.hashCode is added last, so equal byte contents
        // hash alike.
        int result = ((((HashUtils.addHash(HashUtils.addHash((527 + pictureType) * 31, 31, mimeType), 31, description) + width) * 31 + height) * 31 + depth) * 31 + colorIndex) * 31;
        return Arrays.hashCode(data) + result;
    }

    @Override
    public final String toString() {
        // The image bytes are left out of the text form.
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }
}
