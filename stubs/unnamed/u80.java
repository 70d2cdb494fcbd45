// Stand-in for the Compose foundation's column measure policy under its obfuscated name.
package unnamed;

public interface u80 extends aa2 {
}
