// Stand-in for the Kotlin runtime's Pair under another obfuscated name (kotlin.Pair is final, so it
// cannot carry this name): first m, second n, equal when both are.
package unnamed;

import java.util.Objects;

public final class s03 {
    public final Object m;
    public final Object n;

    public s03(Object first, Object second) {
        m = first;
        n = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s03 && Objects.equals(((s03) other).m, m) && Objects.equals(((s03) other).n, n);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(m) * 31 + Objects.hashCode(n);
    }

    @Override
    public String toString() {
        return "(" + m + ", " + n + ")";
    }
}
