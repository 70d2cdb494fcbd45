package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shared helpers. newContext and foldCopies are the context building of kotlinx.coroutines as the
 * app's launch and withContext call it: newContext hands on to it, foldCopies is its private one.
 */
public final class TwitchUtils {
    private TwitchUtils() {
    }

    /** The scope's context plus context, with the default dispatcher when neither has one. */
    public static CoroutineContext newContext(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /**
     * original plus append, where a copyable thread-context element of original is merged with
     * append's element of the same key, or copied for a new coroutine when append has none.
     */
    public static CoroutineContext foldCopies(CoroutineContext original, CoroutineContext append, boolean isNewCoroutine) {
        boolean hasLeft = (Boolean) original.fold(Boolean.FALSE, new KeyedLambda((byte) 25));
        boolean hasRight = (Boolean) append.fold(Boolean.FALSE, new KeyedLambda((byte) 25));
        if (!hasLeft && !hasRight) {
            return original.plus(append);
        }
        CoroutineContext[] leftover = {append};
        CoroutineContext folded = original.fold((CoroutineContext) EmptyCoroutineContext.INSTANCE, (CoroutineContext result, CoroutineContext.Element element) -> {
            if (!(element instanceof CopyableThreadContextElement)) {
                return result.plus(element);
            }
            CopyableThreadContextElement copyable = (CopyableThreadContextElement) element;
            CoroutineContext.Element newElement = leftover[0].get(element.getKey());
            if (newElement == null) {
                return result.plus(isNewCoroutine ? copyable.copyForChild() : element);
            }
            leftover[0] = leftover[0].minusKey(element.getKey());
            return result.plus(copyable.mergeForChild(newElement));
        });
        if (hasRight) {
            leftover[0] = leftover[0].fold((CoroutineContext) EmptyCoroutineContext.INSTANCE, (CoroutineContext result, CoroutineContext.Element element) ->
                    element instanceof CopyableThreadContextElement
                            ? result.plus(((CopyableThreadContextElement) element).copyForChild())
                            : result.plus(element));
        }
        return folded.plus(leftover[0]);
    }
}
