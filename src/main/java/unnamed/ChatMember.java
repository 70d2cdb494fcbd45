/*
 * Holds a chat member's uid, login, display name, optional avatar and viewer count, with equals,
 * hashCode and toString over all five fields.
 */
package unnamed;

public final class ChatMember {
    public final String uid;
    public final String login;
    public final String displayName;
    public final String avatar;

    public final int viewers;

    public ChatMember(int viewers, String uid, String login, String name, String avatar) {
        this.uid = uid;
        this.login = login;
        this.displayName = name;
        this.avatar = avatar;
        this.viewers = viewers;
    }

    /**
     * uid, login and displayName are compared with equals, so they must be non-null; avatar goes
     * through st1.n and may be null.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChatMember) {
                ChatMember chatMember = (ChatMember) obj;
                if (this.uid.equals(chatMember.uid) && this.login.equals(chatMember.login) && this.displayName.equals(chatMember.displayName) && st1.n(this.avatar, chatMember.avatar) && this.viewers == chatMember.viewers) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    public int hashCode() {
        // Fields are folded with multiplier 31 in declaration order; a null avatar adds 0 and
        // viewers is added last, so equal members get equal hashes.
        int hash = Builder.combine(Builder.combine(this.uid.hashCode() * 31, 31, this.login), 31, this.displayName);
        String str = this.avatar;
        return Integer.hashCode(this.viewers) + ((hash + (str != null ? str.hashCode() : 0)) * 31);
    }


    public String toString() {
        // The printed label is "Member(", not the class name.
        StringBuilder sb = new StringBuilder("Member(uid=");
        sb.append(this.uid);
        sb.append(", login=");
        sb.append(this.login);
        sb.append(", name=");
        sb.append(this.displayName);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", viewers=");
        sb.append(this.viewers);
        sb.append(")");
        return sb.toString();
    }
}
