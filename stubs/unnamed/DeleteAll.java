// Stand-in for the Compose text toolkit's DeleteAllCommand: empties the buffer.
package unnamed;

public final class DeleteAll implements ImeCommand {
    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
