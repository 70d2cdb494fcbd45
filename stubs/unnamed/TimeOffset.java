// Stand-in for a renamed boxed inline class of the Kotlin/Compose libraries over one long (a time
// or packed value), which a merged converter boxes a Long into.
package unnamed;

public final class TimeOffset {
    public final long value;

    public TimeOffset(long value) {
        this.value = value;
    }
}
