/*
 * A one-parameter suspend lambda that runs one of two actions, chosen by the kind byte. invoke
 * creates a fresh copy bound to the given continuation and runs its body at once. Kind 0 resolves
 * the argument through a ClickHandler and stores the result in two states. Any other kind removes
 * the argument message from a ModerationChannel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendingAction extends SuspendLambda implements Callback {
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public SuspendingAction(Object receiver, Object arg, Continuation continuation, byte id) {
        super(1, continuation);
        kind = id;
        this.receiver = receiver;
        this.argument = arg;
    }

    @Override
    public Object invoke(Object completion) {
        byte id = kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        Continuation continuation = (Continuation) completion;
        switch (id) {
            case 0: {
                // A new instance is made for each call, so the body runs under the continuation
                // passed in here.
                SuspendingAction action = new SuspendingAction(receiver, argument, continuation, (byte) 0);
                action.invokeSuspend(unit);
                return unit;
            }
            default: {
                SuspendingAction action = new SuspendingAction(receiver, argument, continuation, (byte) 1);
                action.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        byte id = kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (id) {
            case 0:
                // A failed result being resumed with is rethrown before any side effect.
                IrcMessageParser.throwOnFailure(result);
                ClickHandler handler = (ClickHandler) receiver;
                // prepare runs before resolve. The resolved value is then written to both the
                // owner's state and current.
                handler.prepare();
                Object value = handler.resolve(argument);
                handler.owner.state.setValue(value);
                handler.current.setValue(value);
                return unit;
            default:
                IrcMessageParser.throwOnFailure(result);
                ModerationChannel channel = (ModerationChannel) receiver;
                // The argument is cast to SuspiciousUserMessage, so other types fail here.
                channel.removeUpdate((SuspiciousUserMessage) argument);
                return unit;
        }
    }
}
