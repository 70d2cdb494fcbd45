package unnamed;

/**
 * The known top-level domains (assets/tlds.txt, read on first use by ServiceFactory kind 3); a word
 * counts as a web address only when its last label is one of them.
 */
public final class TopLevelDomains {
    public static final DeferredValue LAZY = new DeferredValue(new ServiceFactory((byte) 3));

    private TopLevelDomains() {
    }
}
