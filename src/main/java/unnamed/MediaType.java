package unnamed;

/** Which media the photo picker offers; DEFAULT is images and videos. */
public enum MediaType {
    DEFAULT
}
