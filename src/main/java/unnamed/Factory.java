package unnamed;

/**
 * One-argument mappings used by list and semantics builders, chosen by kind. Kind 11: a replay
 * comment's list key, its id. Kind 12: a shared session member's name, as the "together with"
 * description lists them.
 */
public final class Factory implements Callback {
    public final byte kind;

    public Factory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 11:
                return ((VisibleComment) value).id;
            case 12:
                return ((ChatMember) value).displayName;
            default:
                // The other kinds' bodies belong to callers not in the build yet.
                throw new IllegalStateException("Factory kind " + this.kind + " has no body yet");
        }
    }
}
