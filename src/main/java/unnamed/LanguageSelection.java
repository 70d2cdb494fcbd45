package unnamed;

/**
 * The stream language a list is filtered by: a language code, empty for any language. It is
 * snapshot state, so what reads it is composed again, and loads again, when it changes.
 */
public class LanguageSelection {
    public final MutableValue code;

    public LanguageSelection(String code) {
        this.code = new MutableValue(code);
    }

    public String selectedCode() {
        return (String) this.code.getValue();
    }
}
