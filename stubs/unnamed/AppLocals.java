// Stand-in for the Compose UI's locals a text field's cursor reads: whether the window has focus
// (LocalWindowInfo.isWindowFocused) and the text input service (LocalTextInputService).
package unnamed;

public final class AppLocals {
    public static final StaticLocal isFocusedLocal = new StaticLocal(() -> Boolean.TRUE);
    public static final StaticLocal inputServiceLocal = new StaticLocal(InputService::new);

    private AppLocals() {
    }
}
