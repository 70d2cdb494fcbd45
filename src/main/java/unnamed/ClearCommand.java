package unnamed;

/** A chat command's target: the chat it opens once the command's action has run. */
public final class ClearCommand {
    public final String target;

    public ClearCommand(String target) {
        this.target = target;
    }
}
