package unnamed;

/** The account section's row (kind 0): opens the sign-in sheet by raising its flag. */
public final class SettingsRow implements ContentLambda2 {
    public final Lazy sheetShown;
    public final byte kind;

    public SettingsRow(Lazy sheetShown, byte kind) {
        this.sheetShown = sheetShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.sheetShown.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
