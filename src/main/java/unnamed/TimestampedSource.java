/*
 * Adapts a ContentLambda2 into a TimestampSource: getTimestamp invokes the lambda and unwraps the
 * LongValue. Equality and hash code follow the lambda exposed as function delegate, so any
 * TimestampSource adapter wrapping the same lambda compares equal.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TimestampedSource implements TimestampSource, FunctionAdapter {

    public final ContentLambda2 source;

    public TimestampedSource(ContentLambda2 source) {
        this.source = source;
    }

    @Override
    public final Function getFunctionDelegate() {
        return source;
    }

    @Override
    public final long getTimestamp() {
        // The lambda must return a LongValue; anything else fails the cast.
        return ((LongValue)source.invoke()).value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TimestampSource && other instanceof FunctionAdapter) {
            Function otherSource = ((FunctionAdapter) other).getFunctionDelegate();
            return Intrinsics.areEqual(source, otherSource);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
