package unnamed;

/**
 * A sheet's drag (kind 17): each vertical delta moves the sheet, never above its resting place;
 * a dismissed sheet no longer follows the finger.
 */
public final class DragDeltaLambda implements Callback {
    public final ClickHandler offset;
    public final LaunchScope scope;
    public final StateHolder dismissed;
    public final byte kind;

    public DragDeltaLambda(ClickHandler offset, LaunchScope scope, StateHolder dismissed, byte kind) {
        this.offset = offset;
        this.scope = scope;
        this.dismissed = dismissed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object delta) {
        if (!SheetHelper.isDismissed(this.dismissed)) {
            float target = Math.max(0.0f, this.offset.currentValue().floatValue() + ((Number) delta).floatValue());
            ClickHandler sheet = this.offset;
            AppUtils2.startCoroutine(this.scope, null, (SuspendFunction) (scope, continuation) -> sheet.snapTo(target, (kotlin.coroutines.Continuation) continuation), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
