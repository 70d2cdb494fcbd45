/*
 * Parses a 32-bit MPEG audio frame header into the public fields, and returns false without
 * touching them when the sync bits or any field hold a reserved value. Sample rate, layer name and
 * bitrate come from AppUtils2 tables indexed by the header's bit fields, and the frame size is
 * derived from bitrate, sample rate and the padding bit.
 */
package unnamed;

public final class Mp3FrameHeader {
    public byte channels;
    public int bitrate;
    public String layerName;
    public int samplesPerFrame;
    public int sampleRate;
    public int version;
    public int frameSize;

    public final boolean parseHeader(int i) {
        // The top 11 bits must all be set; -2097152 is that mask.
        if ((i & (-2097152)) != -2097152) {
            return false;
        }
        // Version field: 1 is reserved; 2 halves the table sample rate and 0 quarters it.
        int i2 = (i >>> 19) & 3;
        if (i2 == 1) {
            return false;
        }
        // Layer field: 0 is reserved; 3 - i3 maps values 1, 2, 3 to indices 2, 1, 0 of
        // mpegMimeTypes.
        int i3 = (i >>> 17) & 3;
        if (i3 == 0) {
            return false;
        }
        int i4 = (i >>> 12) & 15;
        // Bitrate indices 0 and 15 are rejected, so i4 - 1 indexes the tables from 0 to 13.
        if (i4 == 0 || i4 == 15) {
            return false;
        }
        int i5 = (i >>> 10) & 3;
        if (i5 == 3) {
            return false;
        }
        this.version = i2;
        this.layerName = AppUtils2.mpegMimeTypes[3 - i3];
        int i6 = AppUtils2.mpegSampleRates[i5];
        this.sampleRate = i6;
        if (i2 == 2) {
            this.sampleRate = i6 / 2;
        } else if (i2 == 0) {
            this.sampleRate = i6 / 4;
        }
        // Padding bit, added to the frame size.
        int i7 = (i >>> 9) & 1;
        int samples = 1152;
        if (i3 != 1) {
            if (i3 != 2) {
                if (i3 != 3) {
                    ExceptionUtil.unreachable();
                    return false;
                }
                samples = 384;
            }
        } else if (i2 != 3) {
            samples = 576;
        }
        this.samplesPerFrame = samples;
        if (i3 != 3) {
            if (i2 == 3) {
                int i8 = i4 - 1;
                this.bitrate = i3 == 2 ? AppUtils2.bitratesLayer2[i8] : AppUtils2.bitratesLayer3[i8];
                // Example: bitrate 128000 and sampleRate 44100 give 144 * 128000 / 44100 = 417, or
                // 418 with padding.
                this.frameSize = ((144 * this.bitrate) / this.sampleRate) + i7;
            } else {
                this.bitrate = AppUtils2.bitratesMpeg2Layer3[i4 - 1];
                this.frameSize = (((i3 == 1 ? 72 : 144) * this.bitrate) / this.sampleRate) + i7;
            }
        } else if (i2 == 3) {
            int i9 = i4 - 1;
            this.bitrate = AppUtils2.bitratesLayer1[i9];
            // Here padding counts as one four-byte slot, so it adds 4 to frameSize.
            this.frameSize = (((12 * this.bitrate) / this.sampleRate) + i7) << 2;
        } else {
            this.bitrate = AppUtils2.bitratesLayer2Mpeg2[i4 - 1];
            this.frameSize = (((12 * this.bitrate) / this.sampleRate) + i7) << 2;
        }
        // Channel mode 3 means one channel; every other mode counts as two.
        this.channels = (byte) (((i >> 6) & 3) == 3 ? 1 : 2);
        return true;
    }
}
