// Stand-in for the app's bottom sheet under its obfuscated name: hands on to Sheets.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ty2 {
    /** What closes the sheet the content is in (Sheets.LOCAL_DISMISS). */
    public static final StaticLocal b = Sheets.LOCAL_DISMISS;
    /** What closes the side panel the content is in; null outside one. */
    public static final StaticLocal c = new StaticLocal(() -> null);

    private ty2() {
    }

    /** Shows content in a sheet height dp high; onDismiss closes it. */
    public static void c(hb1 onDismiss, int height, ta0 content, tc1 composer, int changed) {
        // The sheet's content is column content: a block that takes a receiver gets the column scope.
        kotlin.jvm.functions.Function2 body = content.block instanceof kotlin.jvm.functions.Function2 ? content
                : (kotlin.jvm.functions.Function2) (inner, innerChanged) -> content.d(v80.a, inner, innerChanged);
        Sheets.show(new Dismiss(onDismiss), height, body, (UiComposer) composer, changed);
    }

    /**
     * Registers content as a sheet of the sheet layer for as long as this call stays composed
     * (SheetHelper.holder under its obfuscated name).
     */
    public static void d(ta0 content, tc1 composer, int changed) {
        SheetHelper.holder((ComposableLambdaImpl) content, (ComposeContext) composer, changed);
    }

    /** The close action as both names read it from the sheet's content (hb1 and Action0). */
    static final class Dismiss implements hb1, Action0 {
        final Function0 onDismiss;

        Dismiss(Function0 onDismiss) {
            this.onDismiss = onDismiss;
        }

        @Override
        public Object a() {
            return onDismiss.invoke();
        }
    }
}
