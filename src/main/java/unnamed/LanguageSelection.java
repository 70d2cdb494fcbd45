package unnamed;

/** The stream language a list is filtered by: a language code, empty for any language. */
public final class LanguageSelection {
    public final MutableValue code;

    public LanguageSelection(String code) {
        this.code = new MutableValue(code);
    }

    public String selectedCode() {
        return (String) this.code.getValue();
    }
}
