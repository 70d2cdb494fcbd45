// Stand-in for the Compose graphics toolkit's Shape under its obfuscated name: the outline a layer is
// clipped to (the type only; the shapes are data classes such as CornerShape).
package unnamed;

public interface yv3 {
}
