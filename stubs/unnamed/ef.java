// Stand-in for the renamed applier of the Compose runtime under its obfuscated name. InvokeTarget
// has its members.
package unnamed;

public interface ef {
}
