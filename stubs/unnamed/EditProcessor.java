// Stand-in for the Compose text toolkit's EditProcessor: the buffer an input method's commands are
// applied to, as the command log names it.
package unnamed;

public final class EditProcessor {
}
