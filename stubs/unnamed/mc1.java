// Stand-in for a renamed state type of the Compose libraries that StateHolder keeps; no caller asks
// it for a member, so it only names the type.
package unnamed;

public interface mc1 {
}
