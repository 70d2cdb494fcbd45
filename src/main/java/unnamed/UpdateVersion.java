package unnamed;

/**
 * A version found on a mirror: its code, its name as shown, and the release notes (null when the
 * mirror gives none).
 */
public final class UpdateVersion {
    public final long code;
    public final String version;
    public final String description;

    public UpdateVersion(long code, String version, String description) {
        this.code = code;
        this.version = version;
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.version;
    }
}
