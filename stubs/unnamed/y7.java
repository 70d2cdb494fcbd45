// Stand-in for the Compose UI toolkit's Android locals under an obfuscated name: LocalContext (b).
// Where the host provides none, the application context stands in, as the platform's root view
// would give it.
package unnamed;

public final class y7 {
    public static final StaticLocal b = new StaticLocal(AppContextProvider::getAppContext);

    private y7() {
    }
}
