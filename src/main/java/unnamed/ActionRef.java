package unnamed;

import java.util.regex.Matcher;

/**
 * A link in a chat line that can show a preview under the message: a post of the upload host or a
 * clip. Its key names it in ContentCache ("e:" posts, "c:" clips).
 */
public abstract class ActionRef {
    // A post page of the upload host: one path segment, its short code
    public static final PatternMatcher PATTERN =
        new PatternMatcher("(?i)^(?:https?://)?(?:www\\.)?eblo\\.id/([A-Za-z0-9_-]{1,64})/?(?:[?#].*)?$");
    // A clip page: clips.twitch.tv/<slug>, or <channel>/clip/<slug> and clip/<slug> on the main host
    public static final PatternMatcher CLIP_PATTERN = new PatternMatcher(
        "(?i)^(?:https?://)?(?:clips\\.twitch\\.tv|(?:www\\.|m\\.)?twitch\\.tv/(?:[A-Za-z0-9_]{2,25}/)?clip)"
            + "/([A-Za-z0-9_-]{4,120})/?(?:[?#].*)?$");

    /** The post or clip a link points at, or null for any other link. */
    public static ActionRef parse(String url) {
        Matcher post = PATTERN.pattern.matcher(url);
        if (post.matches()) {
            return new PostRef(post.group(1));
        }
        Matcher clip = CLIP_PATTERN.pattern.matcher(url);
        if (clip.matches()) {
            return new ClipRef(clip.group(1));
        }
        return null;
    }

    /** The ContentCache key its content is fetched and kept under. */
    public abstract String key();
    /** The key the content cache keeps this link's preview under (key()). */
    public String cacheKey() {
        return key();
    }
}
