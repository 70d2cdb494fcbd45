// Stand-in for the Compose runtime's updateChangedFlags under another renamed name: Ints.updateChangedFlags.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return Ints.updateChangedFlags(flags);
    }
}
