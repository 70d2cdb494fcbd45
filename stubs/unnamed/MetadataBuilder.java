// Stand-in for Media3's MediaMetadata.Builder under its renamed name: gathers what metadata entries
// say of an item (here its artwork).
package unnamed;

public final class MetadataBuilder {
    // Media3's PICTURE_TYPE_FRONT_COVER.
    public static final int PICTURE_TYPE_FRONT_COVER = 3;

    public byte[] artworkData;
    public Integer artworkDataType;

    // Media3's maybeSetArtworkData: a front cover wins over any other picture; else the first
    // picture is kept.
    public MetadataBuilder setArtwork(byte[] artworkData, int artworkDataType) {
        if (this.artworkData == null || artworkDataType == PICTURE_TYPE_FRONT_COVER
                || this.artworkDataType == null || this.artworkDataType != PICTURE_TYPE_FRONT_COVER) {
            this.artworkData = artworkData.clone();
            this.artworkDataType = artworkDataType;
        }
        return this;
    }
}
