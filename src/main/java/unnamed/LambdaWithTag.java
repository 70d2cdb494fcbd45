package unnamed;

/**
 * Small actions on one state, chosen by kind: 9 closes a dialog (the state becomes false); 5 asks the
 * item provider the state holds (a lazy list's newest provider) for the current items.
 */
public final class LambdaWithTag implements ContentLambda2, hb1 {
    public final ValueState state;
    public final byte kind;

    public LambdaWithTag(ValueState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        if (this.kind == 9) {
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
        Object provider = this.state.getValue();
        return provider instanceof kotlin.jvm.functions.Function0 ? ((kotlin.jvm.functions.Function0) provider).invoke() : provider;
    }
}
