// Stand-in for Media3's SniffFailure under its obfuscated name: why an extractor declined an input.
package unnamed;

public interface b04 {
}
