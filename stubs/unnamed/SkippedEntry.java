// Stand-in for the Compose runtime's placeholder of a remembered value that was skipped while a
// composition was paused: removing its group tells nobody.
package unnamed;

public final class SkippedEntry {
    public final Object value;

    public SkippedEntry(Object value) {
        this.value = value;
    }
}
