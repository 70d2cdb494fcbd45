package unnamed;

import java.util.HashSet;

/**
 * The link cards of what the shared content cache holds (posts by id, clips by slug) and the
 * blurred cards revealed by a tap (the cache's keys, where the tap records them).
 */
public final class CardStore {
    public final HashSet<String> revealed = ChatUtils.getSharedInstance().keys;

    public PostCard post(String id) {
        MediaPost post = ChatUtils.getSharedInstance().getPost(id);
        return post == null ? null : new PostCard(post.type, "", post.description, post.authorName, post.title, post.views,
                post.created != null ? post.created : 0L, post.mediaCount, post.blur, post.media);
    }

    public ClipCard clip(String slug) {
        Clip clip = ChatUtils.getSharedInstance().getClip(slug);
        return clip == null ? null : new ClipCard(clip);
    }
}
