// Stand-in for the Compose foundation's RowScope: the receiver a row's content (a button's label,
// a line of badges) is composed with; the callers here only pass it on.
package unnamed;

public interface ContentScope {
}
