/*
 * Identity key for a ChatMessage: equals and hashCode use reference identity, so two messages with
 * equal content stay distinct keys.
 */
package unnamed;

public final class MessageIdentity extends IdentityBase {

    public final ChatMessage target;

    public MessageIdentity(ChatMessage target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof MessageIdentity) && (((MessageIdentity) other).target == this.target);
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(target);
    }
}
