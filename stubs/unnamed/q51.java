// Stand-in for the Compose foundation's FillElement under its obfuscated name.
package unnamed;

public interface q51 extends UiModifier {
}
