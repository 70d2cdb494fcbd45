package unnamed;

import java.util.List;

// A chat message AutoMod holds for a moderator to allow or deny (automod.message.hold).
public final class AutomodHeldMessage {
    /** The held message's id; allowing or denying goes by it. */
    public final String a;
    public final String userId;
    public final String userLogin;
    public final String displayName;
    public final String text;
    /** The ranges of text that AutoMod flagged. */
    public final List boundaries;
    /** "Автомод · category" or the blocked-term label. */
    public final String reason;
    /** AutoMod's level, null for a blocked term. */
    public final Integer level;
    public final long heldAt;

    public AutomodHeldMessage(String messageId, String userId, String userLogin, String displayName, String text, List boundaries, String reason, Integer level, long heldAt) {
        this.a = messageId;
        this.userId = userId;
        this.userLogin = userLogin;
        this.displayName = displayName;
        this.text = text;
        this.boundaries = boundaries;
        this.reason = reason;
        this.level = level;
        this.heldAt = heldAt;
    }
}
