// Stand-in for the renamed Pair of the Kotlin runtime (kotlin.Pair), whose callers read first and second
// as fields, which kotlin.Pair does not offer Java.
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class HttpResponse implements Serializable {
    public final Object first;
    public final Object second;

    public HttpResponse(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpResponse)) {
            return false;
        }
        HttpResponse pair = (HttpResponse) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ')';
    }
}
