/*
 * Resumption object for AuthManager2.fetch: r saves the resumed value, sets the sign bit of flags
 * and re-enters owner.fetch, passing itself as the continuation.
 */
package unnamed;

public final class FetchContinuation2 extends af0 {
    public String name;
    public String type;
    public int index;
    public int count;
    public double ratio;
    public long timestamp;
    public Object result;
    public int flags;
    public final AuthManager2 owner;

    public FetchContinuation2(AuthManager2 owner, af0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        flags |= 0x80000000;
        return owner.fetch(0, this, null);
    }
}
