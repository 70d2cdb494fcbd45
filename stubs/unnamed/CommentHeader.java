// Stand-in for Media3's VorbisUtil.CommentHeader: the user comments ("KEY=value") of a Vorbis or
// Opus comment header.
package unnamed;

public final class CommentHeader {
    public final String[] comments;
    /** The tag the compiled code passes along with the comments. */
    public final byte kind;

    public CommentHeader(String[] comments, byte kind) {
        this.comments = comments;
        this.kind = kind;
    }
}
