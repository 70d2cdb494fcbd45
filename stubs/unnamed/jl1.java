// Stand-in for the Compose foundation's HoverInteraction.Enter under its obfuscated name: the pointer
// came over the component.
package unnamed;

public final class jl1 implements et1 {
}
