// Stand-in for the Compose text toolkit's input EditCommand: one change an input method asks of a
// text field's buffer (commit, compose, delete, select, ...).
package unnamed;

public interface ImeCommand {
}
