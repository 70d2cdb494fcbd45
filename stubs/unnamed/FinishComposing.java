// Stand-in for the Compose text toolkit's FinishComposingTextCommand: ends the composing region,
// keeping its text.
package unnamed;

public final class FinishComposing implements ImeCommand {
    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
