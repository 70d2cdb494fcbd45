// Stand-in for the Compose foundation's selection owner of non-editable text under its obfuscated
// name: the selected text and range (g: null while nothing is selected) and its platform
// selection behaviors (G).
package unnamed;

public final class zq3 {
    public AnnotatedString text;
    public ia4 selection;
    public Object G;

    // The text and its selected range as a pair, or null without a selection.
    public s03 g() {
        return text == null || selection == null ? null : new s03(text, selection);
    }
}
