// Stand-in for the Compose UI's PlatformTextInputService: whether text input (a keyboard) is there.
package unnamed;

public abstract class InputServiceBase {
    public abstract boolean isEnabled();
}
