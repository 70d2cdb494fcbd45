// Stand-in for the Compose text toolkit's PlatformSpanStyle: the platform's own span options (DEFAULT
// none set).
package unnamed;

public final class ParagraphPolicy {
    public static final ParagraphPolicy DEFAULT = new ParagraphPolicy();
}
