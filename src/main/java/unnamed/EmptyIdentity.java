package unnamed;

/** The selected-chat-item value that means nothing is selected; one instance, equal only to itself. */
public final class EmptyIdentity extends IdentityBase {
    public static final EmptyIdentity EMPTY = new EmptyIdentity();

    private EmptyIdentity() {
    }
}
