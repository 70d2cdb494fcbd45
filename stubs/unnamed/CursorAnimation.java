// Stand-in for Compose foundation's cursor animation state: the alpha the cursor is drawn at,
// 1 while shown and 0 while blinked off.
package unnamed;

public final class CursorAnimation {
    public Float alpha = 1.0f;
}
