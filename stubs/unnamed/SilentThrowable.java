// Stand-in for the renamed stack-less Throwable of AndroidX concurrent-futures (the failure
// fallback and the garbage-collected-completer error share it; kind tells them apart).
package unnamed;

public class SilentThrowable extends Throwable {
    public final byte kind;

    public SilentThrowable(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    // Shared and expected failures: a stack trace would only cost time.
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
