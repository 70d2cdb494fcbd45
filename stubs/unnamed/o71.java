// Stand-in for the Compose foundation's BoxScopeInstance under its renamed name: the one box scope
// (a) that a box's content is composed with.
package unnamed;

public final class o71 {
    public static final o71 a = new o71();

    private o71() {
    }
}
