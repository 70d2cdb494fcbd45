/*
 * Re-invokes one of four composable functions with arguments captured at creation, serving as a
 * Function2 of a Composer and a boxed Integer that invoke unboxes but does not use. kind picks the
 * target, and every target receives the Composer plus changedFlags passed through
 * Ints.updateFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed as the fourth argument to each target: an Action for kinds 0, 1 and 3, a Callback for
     * kind 2.
     */
    public final kotlin.Function content;
    /**
     * Flags kept from creation and passed through Ints.updateFlags on each call.
     */
    public final int changedFlags;

    public DispatchFunction(Object first, Object second, Object third, kotlin.Function content, int changedFlags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        // Kinds 0, 1 and 2 call messageItem, the captured composable lambda and panel; any other
        // value calls roomItem.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg;
                ((Integer) arg2).intValue();
                ApiFactory.messageItem((ChatRoom) this.first, (MessageStyle) this.second, (ChatMessage) this.third, (Action) this.content, composer, Ints.updateFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) arg;
                ((Integer) arg2).intValue();
                ((ComposableLambdaImpl) this.first).invokeWithScope((LayoutScope) this.second, (ItemSpec) this.third, (Action) this.content, composer, Ints.updateFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) arg;
                ((Integer) arg2).intValue();
                PanelUtils.panel((Boolean) this.first, (ViewModelHolder) this.second, (PanelModel) this.third, (Callback) this.content, composer, Ints.updateFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                composer = (Composer) arg;
                ((Integer) arg2).intValue();
                CommonUtilsKt.roomItem((ChatRoom) this.first, (String) this.second, (Callback) this.third, (Action) this.content, composer, Ints.updateFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
