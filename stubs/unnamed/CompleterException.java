// Stand-in for the renamed FutureGarbageCollectedException of AndroidX concurrent-futures: the
// same stack-less Throwable as SilentThrowable.
package unnamed;

public final class CompleterException extends SilentThrowable {

    public CompleterException(String message, byte kind) {
        super(message, kind);
    }
}
