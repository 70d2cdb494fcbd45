package unnamed;

/** A tap on a reward card: selects that reward. */
public final class q81 implements hb1 {
    public final jb1 onSelect;
    public final RewardItemData reward;
    public final byte kind;

    public q81(jb1 onSelect, RewardItemData reward, byte kind) {
        this.onSelect = onSelect;
        this.reward = reward;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onSelect.b(reward);
        return vi4.a;
    }
}
