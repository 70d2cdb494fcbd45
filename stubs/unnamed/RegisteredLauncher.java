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
}
