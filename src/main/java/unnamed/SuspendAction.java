package unnamed;

import java.io.File;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Coroutine bodies of the app that take two values, one class for several chosen by kind. Kind 4
 * writes a badge map (first) to BadgeRepository's cache file named by second, as an object keyed
 * by "setID/version" whose entries hold imageURL and title; CacheReadTask reads it back.
 */
public final class SuspendAction extends SuspendLambda implements Function2 {
    public final Object first;
    public final Object second;
    // A third captured value, for the bodies that take one (kind 9: the hello's plus object).
    public final Object third;
    public final byte kind;

    public SuspendAction(Object first, Object second, Continuation completion, byte kind) {
        this(first, second, null, completion, kind);
    }

    public SuspendAction(Object first, Object second, Object third, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new SuspendAction(this.first, this.second, this.third, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SuspendAction) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        switch (this.kind) {
            case 4: {
                JSONObject root = new JSONObject();
                try {
                    for (Map.Entry entry : ((Map<?, ?>) this.first).entrySet()) {
                        BadgeSet badge = (BadgeSet) entry.getValue();
                        root.put((String) entry.getKey(), new JSONObject().put("imageURL", badge.imageUrl).put("title", badge.title));
                    }
                    File file = BadgeRepository.INSTANCE.getCacheFile((String) this.second);
                    // Written beside the target first, so a reader never sees half a file.
                    File temp = new File(file.getParentFile(), file.getName() + ".tmp");
                    State2.writeFileText(temp, root.toString());
                    if (!temp.renameTo(file)) {
                        file.delete();
                        temp.renameTo(file);
                    }
                } catch (Exception e) {
                    // A failed write only costs a network fetch at the next start.
                }
                return Unit.INSTANCE;
            }
            default:
                // The other kinds' bodies belong to callers not in the build yet.
                throw new IllegalStateException("SuspendAction kind " + this.kind + " has no body yet");
        }
    }
}
