// Stand-in for the Compose runtime's snapshot thread-local under a renamed name: a value per thread, null until set.
package unnamed;

public final class ThreadLocalHolder extends ThreadLocal<Object> {
    /** Which holder of the runtime this is; 11 for those that start empty. */
    public final byte kind;

    public ThreadLocalHolder(byte kind) {
        this.kind = kind;
    }
}
