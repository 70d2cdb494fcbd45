// Stand-in for the Compose toolkit's MutableInteractionSource under its obfuscated name;
// ClickInteractions is the one class behind it.
package unnamed;

public final class xp2 extends ClickInteractions {
}
