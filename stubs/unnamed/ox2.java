// Stand-in for the renamed error context of the Compose runtime's change list under its obfuscated
// name. OpCallback has its members.
package unnamed;

public interface ox2 {
}
