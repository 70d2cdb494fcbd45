// Stand-in for the Compose foundation's Interaction under its obfuscated name: one thing that
// happened to a component (a press, a hover, a focus), as an interaction source reports it.
package unnamed;

public interface et1 {
}
