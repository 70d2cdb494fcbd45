// Stand-in for one of the renamed toolkit lambda classes whose instances TwitchApi's companion keeps by kind; nothing calls into them.
package unnamed;

public final class Selectors {
    public final int kind;

    public Selectors(int kind) {
        this.kind = kind;
    }
}
