// Stand-in for the Compose runtime's ControlledComposition under its obfuscated name: a composition
// a recompose scope reports to.
package unnamed;

public interface ec0 {
}
