package unnamed;

/** A stream language to filter by: its code ("" for any) and the label shown. */
public final class LanguageOption {
    public final String code;
    public final String label;

    public LanguageOption(String code, String label) {
        this.code = code;
        this.label = label;
    }
}
