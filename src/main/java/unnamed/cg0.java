package unnamed;

public interface cg0 extends xf0 {
    /**
     * p may throw any Throwable, so callers must handle that case.
     */
    void p(zf0 context, Throwable exception) throws Throwable;
}
