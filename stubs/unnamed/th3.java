// Stand-in for the Compose runtime's rememberSaveable update effect under its obfuscated name: after
// each composition it hands the latest saver, registry, key, value and inputs to the holder.
package unnamed;

public final class th3 implements hb1 {
    public final gm3 holder;
    public final gc3 saver;
    public final km3 registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;

    public th3(gm3 holder, gc3 saver, km3 registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Object a() {
        holder.update(saver, registry, key, value, inputs);
        return vi4.a;
    }
}
