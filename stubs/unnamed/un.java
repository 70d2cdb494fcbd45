// Stand-in for the Compose UI toolkit's Alignment under its obfuscated name.
package unnamed;

public interface un extends Alignment {
}
