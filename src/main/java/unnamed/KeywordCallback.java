package unnamed;

/** The own-words input's text change handler: keeps the typed text and drops a shown error. */
public final class KeywordCallback implements Callback {
    public final ValueState errorState;
    public final ValueState wordState;
    public final byte kind;

    public KeywordCallback(ValueState errorState, ValueState wordState, byte kind) {
        this.errorState = errorState;
        this.wordState = wordState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        wordState.setValue((String) text);
        errorState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
