// Stand-in for the Compose vector graphics' PathNode.Close: closes the current contour.
package unnamed;

public final class CloseCommand extends PathCommand {
    public static final CloseCommand INSTANCE = new CloseCommand();

    private CloseCommand() {
        super(false, false);
    }
}
