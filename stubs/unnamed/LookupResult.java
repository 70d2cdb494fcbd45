// Stand-in for the two settled states of a DNS lookup task: nothing to do, and done.
package unnamed;

public final class LookupResult implements LookupState {
    public static final LookupResult NO_OP_INSTANCE = new LookupResult();
    public static final LookupResult INSTANCE = new LookupResult();
}
