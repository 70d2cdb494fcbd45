// Stand-in for the Compose foundation's HandleState: which handles a text field shows.
package unnamed;

public enum HandleMode {
    None,
    Selection,
    Cursor
}
