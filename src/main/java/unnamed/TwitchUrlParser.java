/*
 * Classifies a Twitch URL into a typed result: a clip, a channel home, about or chat page, a
 * channel page with its flag set, a path-less link, or a generic fallback. Input that cannot be
 * parsed and non-Twitch hosts yield null. parse trims the input, parses it, drops empty path
 * segments, and tests rules in a fixed order where the first match wins, so reordering the checks
 * changes the results. validateUsername checks a segment against the username pattern and the
 * reserved list, and returns it lowercased.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public abstract class TwitchUrlParser {

    public static final Set twitchHosts = gt3.d0(new String[]{"twitch.tv", "www.twitch.tv", "m.twitch.tv", "go.twitch.tv"});
    /**
     * Username pattern: a letter or digit followed by 1 to 24 letters, digits or underscores, so 2
     * to 25 characters in total.
     */
    public static final MediaTypeHolder usernamePattern = new MediaTypeHolder("^[A-Za-z0-9][A-Za-z0-9_]{1,24}$");
    /**
     * Clip slug pattern: 4 to 120 letters, digits, underscores or hyphens.
     */
    public static final MediaTypeHolder clipSlugPattern = new MediaTypeHolder("^[A-Za-z0-9_-]{4,120}$");
    /**
     * Lowercase path words that validateUsername refuses to accept as channel names.
     */
    public static final Set reservedPaths = gt3.d0(new String[]{"directory", "videos", "settings", "subscriptions", "inventory", "drops", "wallet", "p", "jobs", "turbo", "store", "downloads", "search", "friends", "messages", "payments", "prime", "bits", "login", "signup", "popout", "embed", "moderator", "team", "teams", "event", "events", "collections", "user", "legal", "privacy", "activate", "partner", "broadcast", "dashboard", "u", "following", "redeem", "about", "clip", "session", "safety", "security", "store", "annual-recap", "creatorcamp", "passport-callback", "checkout", "products", "subs", "gift-card", "giftcard"});

    public static CommonUtilsKt parse(String url) {
        xm1 parsed;
        String trimmed = StringRanges.trim(url).toString();
        trimmed.getClass();
        // An IllegalArgumentException from parsing becomes null, the same result as a non-Twitch
        // host.
        try {
            HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
            httpUrlBuilder.parse(null, trimmed);
            parsed = new xm1(httpUrlBuilder.build().url);
        } catch (IllegalArgumentException e) {
            parsed = null;
        }
        if (parsed == null) {
            return null;
        }
        // Hosts are matched case-insensitively.
        String lower = parsed.d.toLowerCase(Locale.ROOT);
        lower.getClass();
        ArrayList segments = parsed.f;
        ArrayList<String> labels = new ArrayList<>();
        // Empty segments are dropped, so every count below refers to non-empty labels only.
        for (Object obj : segments) {
            if (((String) obj).length() > 0) {
                labels.add((String) obj);
            }
        }
        // Returned when a recognised host matches no specific rule; its flag is false, unlike the
        // results for video paths.
        ChannelPageResult fallback = new ChannelPageResult(parsed.i, false);
        // The clips host accepts embed with a clip query parameter, a bare /slug, or
        // /channel/clip/slug.
        if (lower.equals("clips.twitch.tv")) {
            if (labels.size() == 1) {
                String segment = labels.get(0).toLowerCase(Locale.ROOT);
                segment.getClass();
                if (segment.equals("embed")) {
                    String clip = parsed.g("clip");
                    if (clip != null) {
                        String val = (!clipSlugPattern.matches(clip))
                                ? null : clip;
                        if (val != null) {
                            return new ClipResult(val);
                        }
                    }
                    // A missing or invalid clip parameter returns the fallback at once, without
                    // trying the other clip rules.
                    return fallback;
                }
            }
            if (labels.size() == 1 && clipSlugPattern.matches(labels.get(0))) {
                return new ClipResult(labels.get(0));
            }
            if (labels.size() == 3 && st1.n(labels.get(1), "clip")
                    && clipSlugPattern.matches(labels.get(2))) {
                return new ClipResult(labels.get(2));
            }
            return fallback;
        } else if (!twitchHosts.contains(lower)) {
            return null;
        } else {
            // A bare host such as twitch.tv/ yields NoPathResult.
            if (labels.isEmpty()) {
                return NoPathResult.INSTANCE;
            }
            String first = labels.get(0).toLowerCase(Locale.ROOT);
            first.getClass();
            // Both /clip/slug and /channel/clip/slug produce a clip on the main hosts.
            if (first.equals("clip") && labels.size() == 2 && clipSlugPattern.matches(labels.get(1))) {
                return new ClipResult(labels.get(1));
            }
            if (labels.size() == 3) {
                String second = labels.get(1).toLowerCase(Locale.ROOT);
                second.getClass();
                if (second.equals("clip") && clipSlugPattern.matches(labels.get(2))) {
                    return new ClipResult(labels.get(2));
                }
            }
            // /videos/anything, or a three-label path whose middle label is v or video, yields
            // ChannelPageResult with its flag true.
            if (first.equals("videos") && labels.size() >= 2) {
                return new ChannelPageResult(parsed.i, true);
            }
            if (labels.size() == 3 && gt3.d0(new String[]{"v", "video"}).contains(labels.get(1).toLowerCase(Locale.ROOT))) {
                return new ChannelPageResult(parsed.i, true);
            }
            // /popout/name/chat and /embed/name/chat yield a chat result; an invalid name returns
            // the fallback immediately.
            if (gt3.d0(new String[]{"popout", "embed"}).contains(first) && labels.size() >= 3) {
                String third = labels.get(2).toLowerCase(Locale.ROOT);
                third.getClass();
                if (third.equals("chat")) {
                    String channel = validateUsername(labels.get(1));
                    if (channel != null) {
                        return new ChatResult(channel);
                    }
                    return fallback;
                }
            }
            // /popout/moderator/name/... needs at least four labels to reach this rule.
            if (first.equals("popout") && labels.size() >= 4) {
                String second = labels.get(1).toLowerCase(Locale.ROOT);
                second.getClass();
                if (second.equals("moderator")) {
                    String channel = validateUsername(labels.get(2));
                    if (channel != null) {
                        return new ChatResult(channel);
                    }
                    return fallback;
                }
            }
            // /moderator/name yields chat; an invalid name falls through to the final fallback.
            if (first.equals("moderator") && labels.size() >= 2) {
                String channel = validateUsername(labels.get(1));
                if (channel != null) {
                    return new ChatResult(channel);
                }
            } else {
                // Any other path treats its first label as a channel name.
                String channel = validateUsername(labels.get(0));
                if (channel != null) {
                    if (labels.size() == 1) {
                        return new ChannelHomeResult(channel);
                    }
                    if (labels.size() == 2) {
                        String section = labels.get(1).toLowerCase(Locale.ROOT);
                        section.getClass();
                        // The switch on the hash is guarded by equals in each branch. A second
                        // label of about, home or chat maps to the about, home or chat result, and
                        // any other value falls through to the fallback.
                        int hashCode = section.hashCode();
                        if (hashCode != 3052376) {
                            if (hashCode != 3208415) {
                                if (hashCode == 92611469 && section.equals("about")) {
                                    return new AboutResult(channel);
                                }
                            } else if (section.equals("home")) {
                                return new ChannelHomeResult(channel);
                            }
                        } else if (section.equals("chat")) {
                            return new ChatResult(channel);
                        }
                    }
                }
            }
            return fallback;
        }
    }

    /**
     * Returns null on a pattern mismatch or a reserved word, and otherwise the lowercased
     * candidate. For example, Abc_1 gives abc_1, while Videos passes the pattern but lowercases to
     * videos, which is reserved, so it gives null.
     */
    public static final String validateUsername(String candidate) {
        if (!usernamePattern.matches(candidate)) {
            candidate = null;
        }
        if (candidate != null) {
            String lowered = candidate.toLowerCase(Locale.ROOT);
            lowered.getClass();
            if (reservedPaths.contains(lowered)) {
                candidate = null;
            }
        }
        if (candidate == null) {
            return null;
        }
        String normalized = candidate.toLowerCase(Locale.ROOT);
        normalized.getClass();
        return normalized;
    }
}
