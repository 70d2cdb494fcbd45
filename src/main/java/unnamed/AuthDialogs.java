package unnamed;

/**
 * The sign-in dialog: the device-code sign-in panel (the code and the page to enter it on) and a
 * close button that runs onDismiss. A finished sign-in closes it too.
 */
public final class AuthDialogs {
    private AuthDialogs() {
    }

    public static void show(Callback0 onDismiss, boolean addAccount, boolean busy, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1829311427);
        if (AccountManager.Companion.getShared().getLoginState().getValue() instanceof LoginSuccess) {
            onDismiss.invoke();
        }
        Layouts.start(composer, ComposeUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 12.0F, 0),
                new ColumnMeasurePolicy(new ColumnScopeShape(10.0F, true, new Log2((byte) 5)), HorizontalBias.START));
        hb1 close = () -> onDismiss.invoke();
        AccountSheets.LoginPanel(addAccount, busy, false, close, close, composer, 0);
        Widgets.button(onDismiss, null, Tone.field, true, true, null, AccountSheets.label("\u0417\u0430\u043a\u0440\u044b\u0442\u044c"),
                composer, 0, 38);
        Layouts.end(composer);
        composer.endReplaceGroup();
    }
}
