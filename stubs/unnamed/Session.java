// Stand-in for the renamed entry of the Compose runtime's saveable-state registry: what
// registering a value provider under a key gives back.
package unnamed;

public interface Session {
}
