package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equal to any object that is both a TimestampSource and Sourced with an equal source, whatever
 * its class.
 */
public final class TimestampedSource implements TimestampSource, Sourced {

    public final ContentLambda2 source;

    public TimestampedSource(ContentLambda2 source) {
        this.source = source;
    }

    @Override
    public final Flow getSource() {
        return source;
    }

    @Override
    public final long getTimestamp() {
        // Throws ClassCastException if the source yields anything but a LongValue.
        return ((LongValue)source.invoke()).value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TimestampSource && other instanceof Sourced) {
            Flow otherSource = ((Sourced) other).getSource();
            return Intrinsics.areEqual(source, otherSource);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
