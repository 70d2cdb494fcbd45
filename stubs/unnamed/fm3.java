// Stand-in for the Compose runtime's CompositionErrorContext key under its obfuscated name, as the
// shared helper instances serve it; none of its members is called here.
package unnamed;

public interface fm3 {
}
