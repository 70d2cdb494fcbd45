/*
 * Rebuilds Ogg packets from pages read through an extractor input, appending each packet's bytes
 * to a reusable payload buffer. readPacket reads page headers as needed and sums lacing values
 * into segment runs. It keeps reading until a run ends on a lace below 255, then sets
 * packetIncomplete to true, which stops the loop. nextSegmentIndex carries the position inside the
 * current page across calls, with -1 meaning a new page must be read first.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPacketReader {
    public final OggPageHeader pageHeader = new OggPageHeader();
    /**
     * Number of laces consumed by the most recent lacingValueSum call.
     */
    public int lacingOffset;
    public boolean packetIncomplete;
    /**
     * 65025 bytes is 255 segments of 255 bytes, the most one Ogg page can carry; ensureCapacity
     * enlarges the buffer for longer packets.
     */
    public final ByteBuffer2 payloadBuffer = new ByteBuffer2(new byte[65025], 0);
    /**
     * -1 means the next read starts by parsing a fresh page header.
     */
    public int nextSegmentIndex = -1;

    // Sums lacing values from the given segment on, up to and including the first one below 255.
    public final int lacingValueSum(int start) {
        int segmentCount;
        int index;
        int lace;
        int sum = 0;
        this.lacingOffset = 0;
        do {
            int offset = this.lacingOffset;
            index = start + offset;
            segmentCount = this.pageHeader.pageSegmentCount;
            // Stops at the page's end even after a lace of 255, leaving the packet to continue on
            // the next page. Example: laces 255, 255, 10 starting at 0 sum to 520 and set
            // lacingOffset to 3.
            if (index >= segmentCount) {
                break;
            }
            lace = this.pageHeader.laces[index];
            this.lacingOffset = offset + 1;
            sum += lace;
        } while (lace == 255);
        return sum;
    }

    public final boolean readPacket(DefaultExtractorInput input) throws IOException {
        Preconditions2.checkArgument(input != null);
        boolean complete = false;
        // A packet finished on the previous call is discarded here, so callers must use the buffer
        // before calling again.
        if (this.packetIncomplete) {
            this.packetIncomplete = false;
            this.payloadBuffer.reset(0);
        }
        while (!this.packetIncomplete) {
            int segmentIndex = this.nextSegmentIndex;
            OggPageHeader oggPageHeader = this.pageHeader;
            if (segmentIndex < 0) {
                // Returns false at the end of input or when a page header cannot be read.
                if (!oggPageHeader.skipToNextPage(input, -1) || !oggPageHeader.populate(input, true)) {
                    return false;
                }
                int bytesToSkip = oggPageHeader.headerSize + 0;
                segmentIndex = 0;
                // Bit 0 of the header type marks a packet continued from the previous page. With
                // nothing buffered, its start was never seen, so its bytes are skipped along with
                // the header.
                if ((oggPageHeader.type & 1) == 1) {
                    ByteBuffer2 byteBuffer2 = this.payloadBuffer;
                    if (byteBuffer2.limit == 0) {
                        bytesToSkip += lacingValueSum(0);
                        segmentIndex = this.lacingOffset + 0;
                    }
                }
                try {
                    // The header, plus any orphan continuation, is skipped without being copied.
                    // Running out of input ends the call with false.
                    input.r(bytesToSkip, false);
                    this.nextSegmentIndex = segmentIndex;
                } catch (EOFException e) {
                    return false;
                }
            }
            int packetSize = lacingValueSum(segmentIndex);
            // nextIndex is the first segment after this run; the stored nextSegmentIndex equals
            // segmentIndex at this point.
            int nextIndex = this.nextSegmentIndex + this.lacingOffset;
            if (packetSize > 0) {
                ByteBuffer2 buffer = this.payloadBuffer;
                buffer.ensureCapacity(buffer.limit + packetSize);
                try {
                    input.a(this.payloadBuffer.data, this.payloadBuffer.limit, packetSize, false);
                    ByteBuffer2 filledBuffer = this.payloadBuffer;
                    filledBuffer.setLimit(filledBuffer.limit + packetSize);
                    // The packet ends when the run's last lace is below 255; a 255 there means the
                    // packet continues on the next page.
                    if (oggPageHeader.laces[nextIndex - 1] != 255) {
                        complete = true;
                    }
                    this.packetIncomplete = complete;
                } catch (EOFException e) {
                    return false;
                }
            }
            // Using up the page's segments forces a new page header on the next iteration or call.
            if (nextIndex == oggPageHeader.pageSegmentCount) {
                nextIndex = -1;
            }
            this.nextSegmentIndex = nextIndex;
        }
        return true;
    }
}
