package unnamed;

/** The loading indicator's semantics block (ap) under the name the loading screen gives it. */
public final class SemanticsLambda extends ap implements Callback {
    public SemanticsLambda(String label, byte kind) {
        super(label, kind);
    }
}
