package unnamed;

public final class RuntimeVersion extends BytecodeOp {
    /**
     * The newest version declared here: major 1, minor 0, patch 2.
     */
    public static final RuntimeVersion LATEST = new RuntimeVersion(1, 0, 2);

    public RuntimeVersion(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
