// Stand-in for one of the renamed toolkit lambda classes whose instances TwitchApi's companion keeps by kind; nothing calls into them.
package unnamed;

public final class Actions {
    public final int kind;

    public Actions(int kind) {
        this.kind = kind;
    }
}
