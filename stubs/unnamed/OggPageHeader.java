// Stand-in for Media3's OggPageHeader under its renamed name: finds the next Ogg page in an input
// and reads its header (type, segment count, lacing values) without consuming it.
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageHeader {
    // "OggS", the capture pattern that starts every page.
    private static final long CAPTURE_PATTERN = 0x4f676753L;
    private static final int CAPTURE_PATTERN_SIZE = 4;
    // The fixed part of a page header, before the lacing values.
    private static final int EMPTY_PAGE_HEADER_SIZE = 27;

    public int revision;
    public int type;
    public long granulePosition;
    public long streamSerialNumber;
    public long pageSequenceNumber;
    public long pageChecksum;
    public int pageSegmentCount;
    public int headerSize;
    public int bodySize;
    public final int[] laces = new int[255];
    private final ByteBuffer2 scratch = new ByteBuffer2(255);

    public void reset() {
        revision = 0;
        type = 0;
        granulePosition = 0;
        streamSerialNumber = 0;
        pageSequenceNumber = 0;
        pageChecksum = 0;
        pageSegmentCount = 0;
        headerSize = 0;
        bodySize = 0;
    }

    // Skips to the next capture pattern, reading no further than limit (-1: no limit). True leaves
    // the input at the pattern; false leaves it at the limit or the end of input.
    public boolean skipToNextPage(DefaultExtractorInput input, long limit) throws IOException {
        Preconditions2.checkArgument(input.getPosition() == input.j());
        scratch.reset(CAPTURE_PATTERN_SIZE);
        while ((limit == -1 || input.getPosition() + CAPTURE_PATTERN_SIZE < limit)
                && peekFullyQuietly(input, scratch.data, CAPTURE_PATTERN_SIZE, true)) {
            scratch.setPosition(0);
            if (scratch.readUnsignedInt() == CAPTURE_PATTERN) {
                input.d();
                return true;
            }
            // One byte on before looking for the pattern again.
            input.g(1);
        }
        while ((limit == -1 || input.getPosition() < limit) && input.q(1) != -1) {
        }
        return false;
    }

    // Peeks the page header at the input's position. With quiet set, a bad header or the end of
    // input gives false instead of an exception.
    public boolean populate(DefaultExtractorInput input, boolean quiet) throws IOException {
        reset();
        scratch.reset(EMPTY_PAGE_HEADER_SIZE);
        if (!peekFullyQuietly(input, scratch.data, EMPTY_PAGE_HEADER_SIZE, quiet)
                || scratch.readUnsignedInt() != CAPTURE_PATTERN) {
            return false;
        }
        revision = scratch.readUnsignedByte();
        if (revision != 0) {
            if (quiet) {
                return false;
            }
            throw new IOException("unsupported bit stream revision");
        }
        type = scratch.readUnsignedByte();
        granulePosition = scratch.readLittleEndianLong();
        streamSerialNumber = scratch.readLittleEndianUnsignedInt();
        pageSequenceNumber = scratch.readLittleEndianUnsignedInt();
        pageChecksum = scratch.readLittleEndianUnsignedInt();
        pageSegmentCount = scratch.readUnsignedByte();
        headerSize = EMPTY_PAGE_HEADER_SIZE + pageSegmentCount;
        scratch.reset(pageSegmentCount);
        if (!peekFullyQuietly(input, scratch.data, pageSegmentCount, quiet)) {
            return false;
        }
        for (int i = 0; i < pageSegmentCount; i++) {
            laces[i] = scratch.readUnsignedByte();
            bodySize += laces[i];
        }
        return true;
    }

    private static boolean peekFullyQuietly(DefaultExtractorInput input, byte[] target, int length, boolean allowEndOfInput)
            throws IOException {
        try {
            return input.i(target, 0, length, allowEndOfInput);
        } catch (EOFException e) {
            if (allowEndOfInput) {
                return false;
            }
            throw e;
        }
    }
}
