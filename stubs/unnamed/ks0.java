// Stand-in for the Compose UI toolkit's DrawModifierNode under its obfuscated name: a node that
// draws around its content, told to draw with P; the stand-in renders no pixels and never asks.
package unnamed;

public interface ks0 {
    void P(nx1 scope);
}
