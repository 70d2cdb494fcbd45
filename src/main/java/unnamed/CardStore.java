package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/** The link cards loaded so far (posts by id, clips by slug) and the blurred cards revealed by a tap. */
public final class CardStore {
    public final HashMap<String, PostCard> posts = new HashMap<>();
    public final HashMap<String, ClipCard> clips = new HashMap<>();
    public final HashSet<String> revealed = new HashSet<>();

    public PostCard post(String id) {
        return this.posts.get(id);
    }

    public ClipCard clip(String slug) {
        return this.clips.get(slug);
    }
}
