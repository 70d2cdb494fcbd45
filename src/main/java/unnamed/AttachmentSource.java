package unnamed;

/** Where an attachment is picked from: the media picker, any document, or the camera. */
public enum AttachmentSource {
    MEDIA,
    DOCUMENT,
    CAMERA
}
