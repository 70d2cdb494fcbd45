package unnamed;

/** What a link in chat shows as its picture: a post of the upload host, a clip, or the address itself. */
public abstract class ImageSource {
}
