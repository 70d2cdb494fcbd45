// Stand-in for the Compose foundation's KeyboardActionScope: the receiver of an IME action
// handler (send, done, search); the handlers here read nothing from it.
package unnamed;

public interface ActionScope {
}
