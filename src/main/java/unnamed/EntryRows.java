package unnamed;

import kotlin.Unit;

/** A picker's entry rows: a preview emote beside the entry's name. */
public final class EntryRows {
    private EntryRows() {
    }

    /**
     * One entry: the emote's image and name. A locked entry (an effect the user may not apply) is
     * shown in the hint colour and takes no tap; otherwise a tap hands key to onPick. A selected
     * entry's name is in the accent colour.
     */
    public static void entryRow(Emote emote, String key, String name, boolean locked, boolean selected, ChangeLambda onPick,
            ComposeContext composer, int changed) {
        composer.e0(-1083265187);
        Modifier row = Layouts.paddingSymmetric(ModifierCompanion.INSTANCE, 12.0F, 4.0F);
        if (!locked) {
            row = Clickables.clickable(row, true, name, null, () -> {
                onPick.invoke(key);
                return Unit.INSTANCE;
            }, 0);
        }
        Layouts.start(composer, row, ml3.a(mh.z0(8.0F), VerticalBias.CENTER, composer, 0));
        ls1.h(emote.url, iy3.j(ModifierCompanion.INSTANCE, 28.0F), composer, 0);
        long color = locked ? AppTheme.hintColor : selected ? AppTheme.accentColor : AppTheme.textColor;
        CommonUi.styledText(name, AppTheme.textStyle(14.0F, 400), color, ModifierCompanion.INSTANCE, 0.0F, 1, composer, 0, 0);
        Layouts.end(composer);
        composer.r(false);
    }
}
