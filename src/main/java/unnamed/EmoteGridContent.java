package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The emote picker's list: one item per entry of the row list the picker built. A SectionHeader is
 * a title line, an EmoteRow a row of emotes (a tap picks the emote, DispatchTask4 kind 11: it goes
 * first among the recent ones and its code to onPick; a long press adds it to the favourites or
 * takes it out, ActionTask2 kind 4, saying so in message), and the "empty" marker says that the
 * search found nothing.
 */
public final class EmoteGridContent implements jb1 {
    public final EmotePickerViewModel viewModel;
    public final List rows;
    public final f24 query;
    public final ig0 scope;
    public final jb1 onPick;
    public final tq2 message;
    public final byte kind;

    public EmoteGridContent(EmotePickerViewModel viewModel, List rows, f24 query, ig0 scope, jb1 onPick, tq2 message, byte kind) {
        this.viewModel = viewModel;
        this.rows = rows;
        this.query = query;
        this.scope = scope;
        this.onPick = onPick;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object b(Object receiver) {
        LazyListScope list = (LazyListScope) receiver;
        for (Object row : this.rows) {
            if (row instanceof SectionHeader) {
                SectionHeader header = (SectionHeader) row;
                list.item(header.id, (itemScope, composer, changed) -> {
                    AppTextKt.AppText(header.title, Theme.textStyle(13.0F, 600), Theme.TEXT_SECONDARY,
                            Layouts.paddingSymmetric(ModifierCompanion.INSTANCE, 12.0F, 6.0F), 0.0F, 1, (tc1) composer, 0, 16);
                    return Unit.INSTANCE;
                });
            } else if (row instanceof EmoteRow) {
                EmoteRow emoteRow = (EmoteRow) row;
                list.item(emoteRow.key, (itemScope, composer, changed) -> {
                    tc1 c = (tc1) composer;
                    Layouts.start(c, Layouts.paddingSymmetric(ModifierCompanion.INSTANCE, 12.0F, 2.0F), ml3.a(mh.d, tk3.y, c, 48));
                    for (Object item : emoteRow.emotes) {
                        Emote emote = (Emote) item;
                        Modifier pick = Clickables.combinedClickable(ModifierCompanion.INSTANCE, true,
                                new ActionTask2(this.viewModel, emote, (TaskScope) this.scope, (StateHolder) this.message),
                                new DispatchTask4(this.viewModel, emote, this.onPick, (byte) 11));
                        AppTextKt.AppText(emote.name, Theme.textStyle(13.0F, 400), Theme.TEXT_PRIMARY, pick, 0.0F, 1, c, 0, 16);
                    }
                    Layouts.end(c);
                    return Unit.INSTANCE;
                });
            } else {
                list.item("empty", (itemScope, composer, changed) -> {
                    AppTextKt.AppText(Strings.localized("\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e"),
                            Theme.textStyle(14.0F, 400), Theme.hintColor, Layouts.padding(ModifierCompanion.INSTANCE, 16.0F), 0.0F, 1, (tc1) composer, 0, 16);
                    return Unit.INSTANCE;
                });
            }
        }
        return Unit.INSTANCE;
    }
}
