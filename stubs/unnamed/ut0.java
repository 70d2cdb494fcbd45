// Stand-in for the Compose runtime's ProvidableCompositionLocal under its obfuscated name:
// a(value) is provides(value). CompositionLocalKey is one.
package unnamed;

public interface ut0 {
    LocalBinding a(Object value);
}
