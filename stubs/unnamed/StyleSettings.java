// Stand-in for Compose foundation's onEditCommand: the block a text input session hands the keyboard's edits to; the session only keeps it.
package unnamed;

public interface StyleSettings {
}
