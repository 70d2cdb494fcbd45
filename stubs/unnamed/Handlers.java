// Stand-in for one of the renamed toolkit lambda classes whose instances TwitchApi's companion keeps by kind; nothing calls into them.
package unnamed;

public final class Handlers {
    // The report dialog's comment-field tap handler, kept on its node; pointer events never reach
    // the stand-in's tree, so nothing calls into it either.
    public static final Handlers FOCUS_TAP = new Handlers(24);

    public final int kind;

    public Handlers(int kind) {
        this.kind = kind;
    }
}
