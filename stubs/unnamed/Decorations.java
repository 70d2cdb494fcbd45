// Stand-in for the Compose UI toolkit's Modifier.drawBehind under the holder name the stream panels
// give it; with the panels' row of a shared stream's faces.
package unnamed;

public final class Decorations {
    private Decorations() {
    }

    /** Modifier.drawBehind(onDraw): keeps the block that draws behind the node's content. */
    public static UiModifier drawBehind(Modifier modifier, Callback onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }

    /** The faces of a shared stream's other members (up to four, 18 dp), the channel itself left out. */
    public static void sharedAvatars(CollabSession session, String name, Modifier modifier, boolean ring, UiComposer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1468032339);
        Layouts.start(composer, modifier == null ? ModifierCompanion.INSTANCE : modifier, new RowMeasurePolicy(EdgeArrangement.START, VerticalBias.CENTER));
        int shown = 0;
        for (ChatMember member : session.getMembers()) {
            if (shown == 4 || member.login.equalsIgnoreCase(name)) {
                continue;
            }
            Avatars.avatar(member.avatar, 18.0F, member.displayName, ring, null, composer, 0, 16);
            shown++;
        }
        Layouts.end(composer);
        composer.end(false);
    }
}
