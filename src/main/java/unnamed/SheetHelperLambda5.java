package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A sheet's nested-scroll connection: a scrolling child's upward scroll first brings a pulled-down
 * sheet back up, the downward scroll the child leaves over pulls the sheet down, and the fling at
 * the end decides, like a drag's end, whether the sheet closes. Offsets and velocities are packed
 * (x float bits high, y low); only y is taken.
 */
public final class SheetHelperLambda5 implements NestedScrollDelegate {
    public final float totalHeightPx;
    public final Object ime;
    public final ClickHandler offset;
    public final ClickHandler dragOffset;
    public final LaunchScope scope;
    public final PixelDensity density;
    public final ContentLambda2 onDismiss;
    public final StateHolder dismissed;

    public SheetHelperLambda5(float totalHeightPx, Object ime, ClickHandler offset, ClickHandler dragOffset, LaunchScope scope, PixelDensity density, ContentLambda2 onDismiss, StateHolder dismissed) {
        this.totalHeightPx = totalHeightPx;
        this.ime = ime;
        this.offset = offset;
        this.dragOffset = dragOffset;
        this.scope = scope;
        this.density = density;
        this.onDismiss = onDismiss;
        this.dismissed = dismissed;
    }

    /** The part of an upward scroll the sheet takes while it is pulled down. */
    @Override
    public final long dispatchPreScroll(int source, long available, long velocity) {
        float deltaY = Float.intBitsToFloat((int) available);
        float current = this.offset.currentValue().floatValue();
        if (deltaY >= 0.0f || current <= 0.0f) {
            return 0L;
        }
        float consumed = Math.max(deltaY, -current);
        moveTo(current + consumed);
        return Float.floatToRawIntBits(consumed) & 0xffffffffL;
    }

    /** The downward scroll the child left over pulls the sheet down with it. */
    @Override
    public final long onPostScroll(int source, long available) {
        float leftoverY = Float.intBitsToFloat((int) available);
        if (leftoverY <= 0.0f) {
            return 0L;
        }
        moveTo(this.offset.currentValue().floatValue() + leftoverY);
        return Float.floatToRawIntBits(leftoverY) & 0xffffffffL;
    }

    /** A fling ends the scroll as a drag's end does, when the sheet was moved. */
    @Override
    public final Object onPostFling(long consumed, long available, Continuation continuation) {
        if (this.offset.currentValue().floatValue() > 0.0f) {
            float velocityY = Float.intBitsToFloat((int) available);
            SheetHelper.maybeDismiss(this.offset, this.totalHeightPx, this.density, this.scope, this.dismissed, (InsetSide) this.ime, this.onDismiss, this.dragOffset, velocityY);
            return new om4(available);
        }
        return new om4(0L);
    }

    private void moveTo(float target) {
        ClickHandler sheet = this.offset;
        AppUtils2.startCoroutine(this.scope, null, (SuspendFunction) (scope, continuation) -> sheet.snapTo(target, (Continuation) continuation), 3);
    }
}
