// Stand-in for the Compose foundation's row measure policy under its obfuscated name.
package unnamed;

public interface ol3 extends aa2 {
}
