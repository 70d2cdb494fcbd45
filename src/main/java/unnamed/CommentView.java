package unnamed;

import java.util.List;

/** What the replayed comments' view reads of its loader: the comments due at the player's time. */
public interface CommentView {
    androidx.compose.runtime.State<List<VisibleComment>> visibleComments();
}
