package unnamed;

import kotlin.Unit;

/**
 * The stream sheet's points panel (the info tab), of the channel's points as the room's chat
 * listens to them (ChatPane): the viewer's balance, whose tap opens the channel's rewards sheet;
 * once the channel's page is loaded, "About the channel" and the links button, each opening the
 * channel's sheet (its links, about section and panels); the poll running, each choice voted for
 * by a tap; the prediction running, with the points to put typed in and each outcome taking them
 * by a tap; the raid the channel is preparing, whose target a tap opens (onOpen, a login); the
 * pinned message. Nothing shows while nothing is known.
 */
public final class PointsPanel {
    private PointsPanel() {
    }

    public static void pointsPanel(ChannelPointsManager manager, Callback onOpen, boolean showTitle, Callback onSend,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1931504151);
        if (manager != null) {
            TaskScope tasks = (TaskScope) remember(composer, () -> SharedViews.rememberScope(composer));
            MutableValue sheetOpen = (MutableValue) remember(composer, () -> new MutableValue(false));
            MutableValue amount = (MutableValue) remember(composer, () -> new MutableValue(""));
            MutableValue betting = (MutableValue) remember(composer, () -> new MutableValue(false));
            MutableValue betOn = (MutableValue) remember(composer, () -> new MutableValue(null));
            MutableValue betOutcome = (MutableValue) remember(composer, () -> new MutableValue(null));
            MutableValue betError = (MutableValue) remember(composer, () -> new MutableValue(null));
            MutableValue aboutOpen = (MutableValue) remember(composer, () -> new MutableValue(false));
            Integer balance = manager.pointsBalanceFlow.getValue();
            PollState poll = manager.pollFlow.getValue();
            PredictionState prediction = manager.predictionFlow.getValue();
            RaidState raid = manager.raidFlow.getValue();
            PinnedMessage pinned = manager.pinnedMessageFlow.getValue();
            ra4 style = Theme.textStyle(13.0F, 400);
            ra4 titleStyle = Theme.textStyle(13.0F, 600);
            if (balance != null) {
                Modifier open = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, () -> {
                    sheetOpen.setValue(true);
                    return Unit.INSTANCE;
                }, 6);
                Widgets.text(Strings.translate("Баллы канала"), Theme.textStyle(13.0F, showTitle ? 600 : 400), Theme.TEXT_PRIMARY, open, 0.0F, 1, composer, 0, 48);
                Widgets.text(String.valueOf(balance), style, Theme.TEXT_PRIMARY, open, 0.0F, 1, composer, 0, 48);
            }
            if (Boolean.TRUE.equals(sheetOpen.getValue())) {
                ComposeHelpers.RewardsDialog(manager, () -> {
                    sheetOpen.setValue(false);
                    return Unit.INSTANCE;
                }, composer, 0);
            }
            // The channel's page, once loaded: "About the channel" opens its sheet, as the links
            // button beside it does.
            LinksData links = (LinksData) manager.links.getValue();
            if (links != null) {
                Layouts.start(composer, ModifierCompanion.INSTANCE, new RowMeasurePolicy(EdgeArrangement.START, VerticalBias.CENTER));
                Widgets.button(() -> {
                    aboutOpen.setValue(true);
                    return Unit.INSTANCE;
                }, null, ButtonStyle.button, true, false, new Dimension(38.0F), new LambdaDispatcher((byte) 22), composer, 0, 0);
                UiUtilsKt.DeletedOrHandle(manager, (Composer) composer, 0);
                Layouts.end(composer);
                if (Boolean.TRUE.equals(aboutOpen.getValue())) {
                    UiUtilsKt.ChannelRewards(manager, links, () -> {
                        aboutOpen.setValue(false);
                        return Unit.INSTANCE;
                    }, new LinkRestartBlock(manager), (Composer) composer, 0);
                }
            }
            if (poll != null) {
                Widgets.text(poll.title, titleStyle, Theme.TEXT_PRIMARY, null, 0.0F, 0, composer, 0, 56);
                for (PollOption option : poll.options) {
                    Modifier vote = Clickables.clickable(ModifierCompanion.INSTANCE, !poll.ended, null, null, () -> {
                        CoroutineLauncher.launch(tasks, null, (s, completion) -> manager.votePoll(option.id, (kotlin.coroutines.Continuation) completion), 3);
                        return Unit.INSTANCE;
                    }, 6);
                    Widgets.text(option.title + " \u2014 " + option.votes, style, Theme.TEXT_SECONDARY, vote, 0.0F, 1, composer, 0, 48);
                }
            }
            if (prediction != null) {
                Widgets.text(prediction.title, titleStyle, Theme.TEXT_PRIMARY, null, 0.0F, 0, composer, 0, 56);
                boolean open = prediction.status == ThreadStatus.active && !Boolean.TRUE.equals(betting.getValue());
                if (prediction.status == ThreadStatus.active) {
                    n92.g((String) amount.getValue(), value -> {
                        amount.setValue(value);
                        return Unit.INSTANCE;
                    }, ModifierCompanion.INSTANCE, false, style, null, null, true, 1, 1, null, null, null, null, composer, 0, 0, 0);
                }
                for (int i = 0; i < prediction.outcomes.size(); i++) {
                    PredictionOutcome outcome = prediction.outcomes.get(i);
                    LaunchAction bet = new LaunchAction(open, tasks, manager, new SearchRequest((String) amount.getValue()), i, betting, betOutcome, betOn, betError);
                    Modifier take = Clickables.clickable(ModifierCompanion.INSTANCE, open, null, null, bet, 6);
                    Widgets.text(outcome.title + " \u2014 " + outcome.totalPoints, style, Theme.TEXT_SECONDARY, take, 0.0F, 1, composer, 0, 48);
                }
            }
            if (raid != null) {
                Modifier target = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, () -> {
                    onOpen.invoke(raid.login);
                    return Unit.INSTANCE;
                }, 6);
                Widgets.text(Strings.translate("рейд на") + " " + raid.displayName, style, Theme.ACCENT, target, 0.0F, 1, composer, 0, 48);
            }
            if (pinned != null) {
                Widgets.text(pinned.author, titleStyle, Theme.TEXT_SECONDARY, null, 0.0F, 1, composer, 0, 56);
                SharedViews.messageContent(pinned.text, 4, null, null, null, composer, 48, 28);
            }
        }
        df3 scope = composer.endRestartGroup();
        if (scope != null) {
            // Composed again by itself when a value it read changes.
            scope.updater = (again, ignored) -> {
                pointsPanel(manager, onOpen, showTitle, onSend, (UiComposer) again, changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** The value remembered at this place of the composition, made by make the first time. */
    private static Object remember(UiComposer composer, kotlin.jvm.functions.Function0<Object> make) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.EMPTY) {
            value = make.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
