// Stand-in for the Compose foundation's SizeKt under another readable renamed name.
package unnamed;

public final class Sizing {
    private Sizing() {
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static UiModifier fillWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillWidth(modifier, fraction);
    }

    /** Modifier.size(size): width and height both size dp. */
    public static UiModifier size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }
}
