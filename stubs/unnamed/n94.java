// Stand-in for the Compose text toolkit's TextFieldValue under its obfuscated name: the text a and
// the selection b (a packed TextRange, see ia4).
package unnamed;

public final class n94 {
    public final AnnotatedString a;
    public final long b;

    public n94(AnnotatedString text, long selection) {
        a = text;
        b = selection;
    }
}
