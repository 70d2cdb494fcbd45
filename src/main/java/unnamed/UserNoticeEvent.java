package unnamed;

/** How a user notice (sub, gift, raid, bits, watch streak) is shown: its role, icon name and text. */
public final class UserNoticeEvent {
    public final MessageRole role;
    public final String icon;
    public final String text;

    public UserNoticeEvent(MessageRole role, String icon, String text) {
        this.role = role;
        this.icon = icon;
        this.text = text;
    }
}
