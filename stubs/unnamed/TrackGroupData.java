// Stand-in for Media3's TrackGroup under the renamed name the player's tracks use: the formats of
// one content, of one track type.
package unnamed;

public final class TrackGroupData {
    // Media3's C.TRACK_TYPE_* value: 1 audio, 2 video, 3 text.
    public final int type;
    public final FormatInfo[] formats;
    public final int length;

    public TrackGroupData(int type, FormatInfo... formats) {
        this.type = type;
        this.formats = formats;
        this.length = formats.length;
    }
}
