/*
 * Resumes a suspended call: r stores the incoming value in result, sets the sign bit of label, and
 * re-enters owner.n passing this object.
 */
package unnamed;

public final class ContinuationCall extends af0 {

    public final zf4 owner;
    public Object result;
    public int label;

    public ContinuationCall(zf4 owner, af0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.n(null, this);
    }
}
