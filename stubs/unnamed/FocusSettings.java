// Stand-in for Compose foundation's onImeActionPerformed: the block a text input session hands the keyboard's action to; the session only keeps it.
package unnamed;

public interface FocusSettings {
}
