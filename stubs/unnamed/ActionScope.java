// Stand-in for the Compose foundation's KeyboardActionScope: what a keyboard action (Done, Send, ...)
// runs in.
package unnamed;

public interface ActionScope {
}
