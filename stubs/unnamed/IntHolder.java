// Stand-in for the Kotlin runtime's Ref.IntRef under a renamed name: an int that a lambda or
// iterator shares with the code that made it.
package unnamed;

public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
