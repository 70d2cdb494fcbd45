// Stand-in for the Compose UI toolkit's Modifier under its obfuscated name.
package unnamed;

/** The modifier type under the name some callers give it; see Modifier and UiModifier. */
public interface hm2 extends Modifier {
    /** then(other), under the obfuscated name. */
    default UiModifier c(Modifier other) {
        return then(other);
    }
}
