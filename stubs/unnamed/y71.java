// Stand-in for the Compose foundation's FocusInteraction.Focus under its obfuscated name: the
// component took focus.
package unnamed;

public final class y71 implements et1 {
}
