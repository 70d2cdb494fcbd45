// Stand-in for the Compose text toolkit's TextInputSession under its obfuscated name: the service a
// it was started from and the platform service b it reports to.
package unnamed;

public final class w94 {
    public final TextInputService a;
    public final PlatformTextInputService b;

    public w94(TextInputService service, PlatformTextInputService platform) {
        a = service;
        b = platform;
    }
}
