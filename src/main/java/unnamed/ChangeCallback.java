package unnamed;

/**
 * Handlers of settings inputs. Kinds 0 (the keyboard's done action) and 1 (the add button) add the
 * typed own word: on success the input is cleared, otherwise the reason is shown under it.
 */
public final class ChangeCallback implements ContentLambda2 {
    public final Object target;
    public final ValueState wordState;
    public final ValueState errorState;
    public final byte kind;

    public ChangeCallback(KeywordStore keywords, ValueState wordState, ValueState errorState, byte kind) {
        this.target = keywords;
        this.wordState = wordState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        KeywordStore keywords = (KeywordStore) target;
        String error = keywords.add((String) wordState.getValue());
        if (error == null) {
            wordState.setValue("");
        }
        errorState.setValue(error);
        return kotlin.Unit.INSTANCE;
    }
}
