// Stand-in for Media3's TrackOutput: takes a track's format, then its sample bytes.
package unnamed;

public interface LzOutput {
    void format(qa1 format);

    void write(ByteBuffer2 data, int length, int sampleDataPart);
}
