package unnamed;

/**
 * Shared holder object; kind tells which use an instance was made for (24 is Duration's
 * companion, 14 ChatController's default preferences).
 */
public final class ApiProvider {
    public final byte kind;

    public ApiProvider(byte kind) {
        this.kind = kind;
    }
}
