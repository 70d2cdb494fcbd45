package unnamed;

/** The modifier the bottom bar gets when the app draws behind the system bars (kind 28): the navigation bar kept free. */
public final class BarModifierLambda implements hb1 {
    public final byte kind;

    public BarModifierLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Commons.navigationBarsPadding(ModifierCompanion.INSTANCE);
    }
}
