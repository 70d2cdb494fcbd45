// Stand-in for the Compose runtime's CompositionErrorContextImpl: the composer a failure is traced in, so a coroutine failure can say where in the composition its scope was remembered.
package unnamed;

public final class Reporter {
    public final ComposeContext composer;

    public Reporter(ComposeContext composer) {
        this.composer = composer;
    }
}
