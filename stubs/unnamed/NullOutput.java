// Stand-in for Media3's DiscardingTrackOutput: a track output that reads past what it is given.
package unnamed;

public final class NullOutput implements LzOutput {
    @Override
    public void format(qa1 format) {
        // The format of a discarded track is not needed.
    }

    @Override
    public void write(ByteBuffer2 data, int length, int sampleDataPart) {
        data.setPosition(data.position + length);
    }
}
