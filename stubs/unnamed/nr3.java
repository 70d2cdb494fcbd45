// Stand-in for the Compose UI toolkit's semantics modifier functions under an obfuscated name:
// Modifier.semantics(properties) as a.
package unnamed;

public final class nr3 {
    private nr3() {
    }

    public static UiModifier a(Modifier modifier, jb1 properties) {
        return modifier.then(new AppendedSemanticsElement(false, properties));
    }
}
