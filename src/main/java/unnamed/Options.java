package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values' initializers, chosen by kind. Kind 15 is the HTTP client of the update
 * downloads (UpdateInstaller's lazy client), the app's shared one. The other kinds' bodies belong
 * to their callers, which are not in the build yet.
 */
public final class Options implements Function0 {
    public final byte kind;

    public Options(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                return HttpFetcher.INSTANCE.getClient();
            // The chat controller (ChatController.getInstance), made on first use.
            case 26:
                return new ChatController();
            // The event socket's client (EventTarget.SHARED_LOGGER), made on first use.
            case 23:
                try {
                    return new EventTarget();
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            default:
                throw new IllegalStateException("no initializer of kind " + this.kind);
        }
    }

    /** rememberComposableLambda(key, block): one lambda kept across compositions, given the newest block. */
    public static RememberedLambda bindContent(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
