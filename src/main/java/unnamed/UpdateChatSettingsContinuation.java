/*
 * Resumption state for ModApi.updateChatSettings. invokeSuspend saves the delivered result, sets
 * the sign bit of label, and calls updateChatSettings again with null arguments and this object,
 * returning its result.
 */
package unnamed;

public final class UpdateChatSettingsContinuation extends ContinuationImpl {
    public ModApi flow;
    public Object result;
    public int label;
    public final ModApi owner;

    public UpdateChatSettingsContinuation(ModApi owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object a = this.owner.updateChatSettings(null, null, this);
        return a;
    }
}
