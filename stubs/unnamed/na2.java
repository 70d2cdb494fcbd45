// Stand-in for the renamed AccessibilityNodeProviderCompat of androidx.core: wraps the platform provider in b.
package unnamed;

public class na2 {
    public final Object b;

    public na2(Object b) {
        this.b = b;
    }
}
