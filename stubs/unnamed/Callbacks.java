// Stand-in for one of the renamed toolkit lambda classes whose instances TwitchApi's companion keeps by kind; nothing calls into them.
package unnamed;

public final class Callbacks {
    public final int kind;

    public Callbacks(int kind) {
        this.kind = kind;
    }

    /** The callback that takes its value and does nothing with it (a matrix consumer left unset). */
    public static final Callback NO_OP = value -> kotlin.Unit.INSTANCE;
}
