package unnamed;

/** The clip a share action sends the link of (ClickableAction kind 9). */
public final class ComposeModel {
    public final String clipId;

    public ComposeModel(String clipId) {
        this.clipId = clipId;
    }
}
