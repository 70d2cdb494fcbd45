// Stand-in holder of what the service factory gives for a kind it does not know: no value.
package unnamed;

public final class FallbackValues {
    public static final Object value = null;

    private FallbackValues() {
    }
}
