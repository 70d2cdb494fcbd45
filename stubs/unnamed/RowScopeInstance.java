// Stand-in for the Compose foundation's RowScopeInstance: the receiver a row's content is composed
// with.
package unnamed;

public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }
}
