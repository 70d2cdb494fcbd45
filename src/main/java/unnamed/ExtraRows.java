package unnamed;

import kotlin.Unit;

/**
 * Rows of the extra links in a channel's links sheet.
 */
public final class ExtraRows {
    private ExtraRows() {
    }

    /** One extra link as a button row with its title; a tap hands the item to onOpen. */
    public static void row(ExtraItem extra, ChangeLambda onOpen, Composer composer, int changed) {
        composer.startReplaceGroup(-1519634212);
        Modifier row = ModifierOps.paddingXY(
                ClickModifierNode.clickable(
                        Widgets.background(Sizes.heightIn(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 44.0f, 0.0f, 2),
                                ButtonStyle.button, 0.0f, 14),
                        false, null, null, () -> {
                            onOpen.invoke(extra);
                            return Unit.INSTANCE;
                        }, 15),
                12.0f, 10.0f);
        Widgets.text(extra.title, Theme.textStyle(15.0f, 600), Theme.TEXT_PRIMARY, row, 0.0f, 1, composer, 0, 16);
        composer.endReplaceGroup();
    }
}
