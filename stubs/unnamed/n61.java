// Stand-in for the Compose animation toolkit's AnimationSpec under its obfuscated name: how a value
// moves to its target.
package unnamed;

/** The widest spec type; Limit (a finite spec) and the springs are of it. */
public interface n61 {
}
