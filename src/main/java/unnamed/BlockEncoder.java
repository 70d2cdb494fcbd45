/*
 * Writes match blocks to an LzOutput as length-prefixed records while a cursor walks per-position
 * flag arrays. The constructor formats the output at once unless BackNavigation reports support
 * for the source, then calls reset(). getFlags(), currentMatch() and writeBlock() all read
 * position, which only advance() moves (counting through matchFinder.runLengths as it goes) and
 * reset() zeroes.
 */
package unnamed;

public final class BlockEncoder {
    public final LzOutput output;
    public final ByteBuffer2 headerBuf;
    public final ByteBuffer2 tempHeaderBuf;
    public final ByteBuffer2 literalBuf;
    public EncoderParams params;
    public final MatchFinder matchFinder;
    public MatchState start;
    public qa1 source;
    public qa1 pendingSource;
    public int position;
    public int repeatIndex;
    public int repeatCount;
    public int distance;
    public boolean matchFound;

    public BlockEncoder(LzOutput output, EncoderParams params, MatchState start, qa1 format) {
        this.output = output;
        this.params = params;
        this.start = start;
        this.source = format;
        matchFinder = new MatchFinder();
        headerBuf = new ByteBuffer2();
        tempHeaderBuf = new ByteBuffer2(1);
        literalBuf = new ByteBuffer2();

        if (BackNavigation.isSupported(this.source.p)) {
            pendingSource = format;
        }

        this.params = params;
        this.start = start;

        if (pendingSource == null) {
            this.output.format(source);
        }

        reset();
    }

    public final int getFlags() {
        // Without a match the word is params.flags at the cursor; with one it is only 1 or 0 from
        // keyFlags.
        int i = (!matchFound) ? params.flags[position] : (matchFinder.keyFlags[position] ? 1 : 0);
        
        // currentMatch() is null unless matchFound is set, so bit 30 appears only during a match
        // with an enabled block; a key position then gives 0x40000001.
        if (currentMatch() != null) {
            i |= 0x40000000;
        }
        
        return i;
    }

    public final MatchBlock currentMatch() {
        if (matchFound) {
            MatchFinder matchFinder = this.matchFinder;
            MatchState matchState = matchFinder.state;
            String tag = MathUtil.TAG;
            int index = matchState.index;
            // A block held by the finder wins; otherwise the descriptor list is indexed by the
            // state's index, and a null list means no block.
            MatchBlock instance = matchFinder.block;
            if (instance == null) {
                MatchBlock[] list = params.descriptor.matchBlocks;
                if (list == null) {
                    instance = null;
                } else {
                    instance = list[index];
                }
            }
            
            if (instance != null && instance.enabled) {
                return instance;
            }
        }
        return null;
    }

    public final boolean advance() {
        position++;

        if (!matchFound) return false;

        repeatCount++;

        // Reaching the run's length starts the next run and returns false; with runLengths[0] = 3,
        // three calls give true, true, false and leave repeatIndex at 1.
        if (repeatCount == matchFinder.runLengths[repeatIndex]) {
            repeatIndex++;
            repeatCount = 0;
            return false;
        }

        return true;
    }

    public final int writeBlock(int i, int i2) {
        MatchBlock currentMatch = currentMatch();
        if (currentMatch == null) {
            return 0;
        }

        int length = 0;
        ByteBuffer2 byteBuffer = null;

        // With a nonzero size the payload is in the finder's shared buffer; with a zero size the
        // block's byte array is written whole.
        if (currentMatch.size != 0) {
            byteBuffer = matchFinder.shared;
            length = currentMatch.size;
        } else {
            byte[] array = currentMatch.bytes;
            String tag = MathUtil.TAG;
            length = array.length;
            literalBuf.wrap(array, length);
            byteBuffer = literalBuf;
        }

        boolean z = matchFinder.hasSubBlocks && 
                   matchFinder.subBlockFlags[position];

        if (z || i2 != 0) {
            int i4 = z ? 1 : 0;
            // The high bit marks a header that is followed by extra data.
            tempHeaderBuf.data[0] = (byte) (128 | length);
            tempHeaderBuf.setPosition(0);
            output.write(tempHeaderBuf, 1, 1);
            output.write(byteBuffer, length, 1);

            ByteBuffer2 byteBuffer2 = headerBuf;

            if (i4 == 0) {
                // The header is 0, 1, i2 as 16 bits big-endian, then i big-endian. For i = 0x01020304
                // the last four bytes are 01 02 03 04, so this path writes length + 9 bytes.
                byteBuffer2.reset(8);
                byteBuffer2.data[0] = 0;
                byteBuffer2.data[1] = (byte) 1;
                byteBuffer2.data[2] = (byte) ((i2 >> 8) & 0xFF);
                byteBuffer2.data[3] = (byte) (i2 & 0xFF);
                byteBuffer2.data[4] = (byte) ((i >> 24) & 0xFF);
                byteBuffer2.data[5] = (byte) ((i >> 16) & 0xFF);
                byteBuffer2.data[6] = (byte) ((i >> 8) & 0xFF);
                byteBuffer2.data[7] = (byte) (i & 0xFF);
                output.write(byteBuffer2, 8, 1);
                return length + 9;
            } else {
                // The table opens with a 16-bit entry count, and stepping back two bytes keeps
                // that count in the copied range. Entries take 6 bytes, so a count of 3 gives 3 *
                // 6 + 2 = 20 bytes.
                byteBuffer = matchFinder.shared;
                i4 = byteBuffer.readShort();
                byteBuffer.skip(-2);

                int i5 = i4 * 6 + 2;
                int i6 = i5;

                // i2 is added to the copy's big-endian field at offsets 2 and 3, so the shared
                // bytes stay as they were; only the low 16 bits survive, so 0xFFFF + 1 wraps to
                // 0x0000.
                if (i2 != 0) {
                    byteBuffer2.reset(i5);
                    byte[] array2 = byteBuffer2.data;
                    byteBuffer.readBytes(array2, 0, i5);
                    
                    i = ((array2[2] & 0xFF) << 8) | (array2[3] & 0xFF);
                    i += i2;
                    
                    array2[2] = (byte) ((i >> 8) & 0xFF);
                    array2[3] = (byte) (i & 0xFF);
                    
                    byteBuffer = byteBuffer2;
                }

                output.write(byteBuffer, i6, 1);
                // A 10-byte payload with a 20-byte table returns 10 + 1 + 20 = 31.
                return length + 1 + i6;
            }
        }
        
        // Plain record: the bare length as the prefix byte, then the payload.
        tempHeaderBuf.data[0] = (byte) length;
        tempHeaderBuf.setPosition(0);
        output.write(tempHeaderBuf, 1, 1);
        output.write(byteBuffer, length, 1);
        return length + 1;
    }

    public final void reset() {
        // Clears the finder's run bookkeeping and held block, then the cursor; the constructor
        // relies on it for a fresh start at position 0 with no match.
        matchFinder.runCount = 0;
        matchFinder.baseTime = 0;
        matchFinder.baseTimeSet = false;
        matchFinder.hasSubBlocks = false;
        matchFinder.pending = false;
        matchFinder.block = null;

        position = 0;
        repeatIndex = 0;
        repeatCount = 0;
        distance = 0;
        matchFound = false;
    }
}
