// Stand-in for androidx.lifecycle's SavedStateHandle under its obfuscated name: its values (a).
package unnamed;

public final class om3 {
    public xk a;
}
