// Stand-in for AndroidX Activity's launcher that a registry hands out for a key: the registry, the
// key and its contract, so the key can be unregistered when the launcher goes.
package unnamed;

public final class RegisteredLauncher {
    public final ResultLauncher registry;
    public final String key;
    public final CollectionUtils2 contract;
    public final byte kind;

    public RegisteredLauncher(ResultLauncher registry, String key, CollectionUtils2 contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    /** Hands the input to the registry under this key's request code; an unregistered key fails. */
    public final void launch(Object input, Object options) {
        Integer code = this.registry.codesByKey.get(this.key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered launcher with key " + this.key);
        }
        this.registry.onLaunch(code, input);
    }
}
