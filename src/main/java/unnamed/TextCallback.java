package unnamed;

/** A button's content: its label, or the loading indicator while the action runs (kind 2: site sign-in). */
public final class TextCallback implements ThreeArgFunction {
    public final ValueState loading;
    public final byte kind;

    public TextCallback(ValueState loading, byte kind) {
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if ((Boolean) this.loading.getValue()) {
            CommonUtilsKt.LoadingIndicator((Composer) composer, SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0F));
        } else {
            new ActionLabelContent((byte) 21).apply(scope, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
