// Stand-in for the Compose runtime's SaveableHolder under its obfuscated name: the value p of one
// rememberSaveable with its inputs q, registered with the registry under its key while remembered,
// so that the registry saves it through the saver.
package unnamed;

import androidx.compose.runtime.RememberObserver;

public final class gm3 implements RememberObserver {
    public gc3 saver;
    public km3 registry;
    public String key;
    public Object p;
    public Object[] q;
    private Revocable entry;

    public gm3(gc3 saver, km3 registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        p = value;
        q = inputs;
    }

    /** Takes the latest arguments; a new registry or key moves the registration. */
    public void update(gc3 saver, km3 registry, String key, Object value, Object[] inputs) {
        boolean moved = this.registry != registry || !key.equals(this.key);
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        p = value;
        q = inputs;
        if (entry != null && moved) {
            entry.revoke();
            entry = null;
            register();
        }
    }

    private void register() {
        if (registry != null) {
            entry = registry.registerProvider(key, () -> saver.n.b(p));
        }
    }

    @Override
    public void onRemembered() {
        register();
    }

    @Override
    public void onForgotten() {
        if (entry != null) {
            entry.revoke();
            entry = null;
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
