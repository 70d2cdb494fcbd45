// Stand-in for the Compose runtime's reporting of a misuse that it lets go ahead: a warning in the log.
package unnamed;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void report(String message) {
        android.util.Log.w("ComposeRuntime", message);
    }
}
