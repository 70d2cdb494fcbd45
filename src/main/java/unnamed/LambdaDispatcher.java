/*
 * Packs the bodies of many small UI lambdas into one three-argument function and picks the body
 * with the byte id fixed at construction. Ids 0 to 25 take a scope, a Composer and an Integer flag
 * word, call one content helper (a localized text passed to cn2.f or cn2.b, an icon, an image, a
 * spacer, a loading indicator, or a box or row node) only when composer.V returns true, call
 * composer.Y otherwise, and return Unit. Id 26 is a layout step that measures one child and
 * returns the layout result. Id 27 and the default branch wrap a Modifier with a pointer-input
 * handler cached through the Composer.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.HashMap;

/**
 * Carries no state besides id, so one instance serves any number of calls with the same id.
 */
public final class LambdaDispatcher implements ThreeArgFunction {
    /**
     * Ids 0 to 27 have their own branches; any other value, negative bytes included, takes the
     * default branch.
     */
    public final byte id;

    public LambdaDispatcher(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // invoke and apply run the same switch, so callers may use either one.
        return apply(first, second, third);
    }

    // Each id selects the body of one composable lambda.
    @Override
    public final Object apply(Object first, Object second, Object third) {
        // Values used by several branches are read once before the switch: the node constructor
        // for the box and row nodes, the EMPTY sentinel for the handler caches, the empty modifier
        // that starts each modifier chain, and Unit.
        byte id = this.id;
        NodeFactory composeFactory = LayoutNodes.CONSTRUCTOR;
        EmptyMarker empty = ComposerSentinels.EMPTY;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                // The casts throw ClassCastException on a wrong argument type, and
                // scope.getClass() throws NullPointerException on a null scope, which the branch
                // otherwise ignores.
                RevealScope scope = (RevealScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                // Every branch from 0 to 25 makes this same test: the first argument is bit 0 of
                // flags, and the second is true unless bits 0 and 4 together equal 16. flags = 16
                // gives (0, false), flags = 17 gives (1, true), and flags = 0 gives (0, true).
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // The whole body is handed to Composers.content with 0 as its first argument.
                    Composers.content(0, composer);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 1: {
                CardScope scope = (CardScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // A settings switch bound to the key autoAddChats. The title asks whether
                    // chats are added automatically. The description says a channel joins the chat
                    // list after a message or more than 5 minutes in the stream or chat, leaves
                    // after 14 days unopened, and is not connected to until it is opened.
                    ColorMath.settingSwitch(Strings.localize("Добавлять чаты сами"), Strings.localize("Где написал сообщение или провёл больше 5 минут в эфире или чате — канал встаёт в конец «Чатов». Не открывал 14 дней — уходит сам. К таким чатам приложение не подключается, пока их не откроешь"), "autoAddChats", null, composer, 384, 8);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 2: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean active = composer.V(flags & 1, (flags & 0x11) != 16);
                if (active) {
                    // Button label meaning Add; the same body appears under id 5.
                    cn2.f(Strings.localize("Добавить"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 3: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean active = composer.V(flags & 1, (flags & 0x11) != 16);
                if (active) {
                    // Label reading Open phone settings.
                    cn2.f(Strings.localize("Открыть настройки телефона"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 4: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean active = composer.V(flags & 1, (flags & 0x11) != 16);
                if (active) {
                    // Label meaning Restore; id 7 has the same body.
                    cn2.f(Strings.localize("Вернуть"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 5: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean active = composer.V(flags & 1, (flags & 0x11) != 16);
                if (active) {
                    // Same label and call as id 2.
                    cn2.f(Strings.localize("Добавить"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 6: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Label meaning Default; this branch returns inside the if, with the same
                    // outcome as the other branches.
                    cn2.f(Strings.localize("По умолчанию"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 7: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean active = composer.V(flags & 1, (flags & 0x11) != 16);
                if (active) {
                    // Same body as id 4.
                    cn2.f(Strings.localize("Вернуть"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 8: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean active = composer.V(flags & 1, (flags & 0x11) != 16);
                if (active) {
                    // Label meaning Ban with a trailing ellipsis; id 11 shows it without one.
                    cn2.f(Strings.localize("Бан…"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 9: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean active = composer.V(flags & 1, (flags & 0x11) != 16);
                if (active) {
                    // Label meaning Retry; id 17 repeats it.
                    cn2.f(Strings.localize("Повторить"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 10: {
                // The first argument here is a ChannelPair, not a button scope, and it is only
                // null-checked.
                ChannelPair channelPair = (ChannelPair) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                channelPair.getClass();
                boolean active = composer.V(flags & 1, (flags & 0x11) != 16);
                if (active) {
                    // A spacer whose modifier sets a height of 6.0.
                    Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 6.0f));
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 11: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean active = composer.V(flags & 1, (flags & 0x11) != 16);
                if (active) {
                    // Label meaning Ban.
                    cn2.f(Strings.localize("Бан"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 12: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean active = composer.V(flags & 1, (flags & 0x11) != 16);
                if (active) {
                    // A warning icon at size 13 in the theme's warning colour, followed by the
                    // localized Warn label passed through cn2.b with 0.6f.
                    CoreUtils.icon("warning", 13.0f, AppTheme.warningColor, null, null, composer, 54, 24);
                    cn2.b(Strings.localize("Предупредить"), null, 0L, null, 0.6f, composer, 24576, 14);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 13: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    HashMap hashMap = ChatMessageBuilder.userColors;
                    // The value handed to replyIcon is Dimens.density() * 15 passed through
                    // roundToInt, so a density of 2.0 gives 30.
                    Bitmap bitmap = ChatStyles.replyIcon(BufferUtil.roundToInt(Dimens.density() * 15.0f));
                    ImageBitmapRef image = new ImageBitmapRef(bitmap);

                    // The localized Reply text goes in as the image's second argument, together
                    // with an 18-size modifier and a BlendColorFilter carrying the theme's icon
                    // tint.
                    TaskLogger.image(image, Strings.localize("Ответить"), SizeModifiers.size(emptyModifier, 18.0f), new BlendColorFilter(5, AppTheme.iconTint), composer, 384, 184);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 14: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Emits one box node of size 18 whose only child is the copy icon.
                    Modifier modifier = SizeModifiers.size(emptyModifier, 18.0f);
                    MeasurePolicy measurePolicy = Layouts.boxPolicy(CacheDefaults2.boxAlignment, false);
                    int keyHash = Long.hashCode(composer.T);
                    ComposeState composeState = composer.m();
                    Modifier modifier2 = ColorMath.materialize(composer, modifier);
                    pb0.c_2.getClass();
                    // Node emission follows a fixed sequence: composer.h0; then composer.l with
                    // the constructor when composer.S is true, or composer.q0 when it is false;
                    // then the setters; and composer.r(true) after the child.
                    composer.h0();
                    if (composer.S) {
                        composer.l(composeFactory);
                    } else {
                        composer.q0();
                    }
                    // Measure policy, local map and key hash are set before Updater.commitNode,
                    // and the modifier after it; id 18 keeps the same order.
                    Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(NodeSetters.setLocalMap, composer, composeState);
                    Updater.set(NodeSetters.setKeyHash, composer, keyHash);
                    Updater.commitNode(composer);
                    Updater.set(NodeSetters.setModifier, composer, modifier2);
                    CoreUtils.icon("copy", 13.0f, 0L, null, null, composer, 54, 28);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 15: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean active = composer.V(flags & 1, (flags & 0x11) != 16);
                if (active) {
                    // A trash icon at size 12 before the localized Delete label, whose call passes
                    // 1 where the other labels pass 0.
                    CoreUtils.icon("trash", 12.0f, 0L, null, null, composer, 54, 28);
                    cn2.f(Strings.localize("Удалить"), null, 0L, null, 0.0f, 1, composer, 196608, 30);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 16: {
                ChannelPair channelPair = (ChannelPair) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                channelPair.getClass();
                boolean active = composer.V(flags & 1, (flags & 0x11) != 16);
                if (active) {
                    // Another ChannelPair branch; it shows the loading indicator with a height
                    // modifier of 10.0.
                    CommonUtilsKt.LoadingIndicator(composer, SizeModifiers.height(emptyModifier, 10.0f));
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 17: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Same label as id 9.
                    cn2.f(Strings.localize("Повторить"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 18: {
                RevealScope scope = (RevealScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // A row node with padding 4.0 as the first of four values, whose measure
                    // policy comes from ml3.a with a ColumnScopeShape of 4.0 and the shared row
                    // alignment.
                    Modifier modifier = ComposeUtils.padding(EmptyModifier.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                    tn alignment = CacheDefaults2.rowAlignment;
                    ol3 rowPolicy = ml3.a(new ColumnScopeShape(4.0f, true, new Log2((byte) 5)), alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    ComposeState composeState = composer.m();
                    Modifier modifier2 = ColorMath.materialize(composer, modifier);
                    pb0.c_2.getClass();
                    composer.h0();
                    if (composer.S) {
                        composer.l(composeFactory);
                    } else {
                        composer.q0();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                    Updater.set(NodeSetters.setLocalMap, composer, composeState);
                    Updater.set(NodeSetters.setKeyHash, composer, keyHash);
                    Updater.commitNode(composer);
                    Updater.set(NodeSetters.setModifier, composer, modifier2);
                    // Children in order: an arrowRight icon at 14 in the accent colour, then the
                    // fixed text C+ in accent with AppTheme.textStyle(11.5f, 800), not passed
                    // through Strings.localize.
                    CoreUtils.icon("arrowRight", 14.0f, AppTheme.accent, null, null, composer, 25014, 8);
                    AssetManager assets = AssetHolder.assets;
                    cn2.f("C+", AppTheme.textStyle(11.5f, 800), AppTheme.accent, null, 0.0f, 0, composer, 390, 56);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 19: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Label meaning Broadcast.
                    cn2.f(Strings.localize("Эфир"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 20: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Label meaning Moderation.
                    cn2.f(Strings.localize("Модерация"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 21: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Label meaning Watch.
                    cn2.f(Strings.localize("Смотреть"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 22: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Label meaning About the channel.
                    cn2.f(Strings.localize("О канале"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 23: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Label meaning Next.
                    cn2.f(Strings.localize("Далее"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 24: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Label for signing in.
                    cn2.f(Strings.localize("Войти через Twitch"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 25: {
                ButtonRowScope scope = (ButtonRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean active = composer.V(flags & 1, (flags & 0x11) != 16);
                if (active) {
                    // Label meaning Got it.
                    cn2.f(Strings.localize("Понятно"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 26: {
                LayoutScope layoutScope = (LayoutScope) first;
                ItemMeasurable itemMeasurable = (ItemMeasurable) second;
                ConstraintMath constraintMath = (ConstraintMath) third;
                layoutScope.getClass();
                itemMeasurable.getClass();
                // Measures the single child with the incoming constraints, then reports a height
                // shortened by 26 converted to pixels and clamped at 0, and hands the node with
                // that pixel offset to ShiftedPlacement. If 26 rounds to 52 px, a 100 px child
                // reports 48 and a 40 px child reports 0; the width passes through unchanged.
                Placeable node = itemMeasurable.measure(constraintMath.value);
                int dp = layoutScope.roundToPx(26.0f);
                int width = node.width;
                int height = Math.max(0, node.height - dp);
                ShiftedPlacement placement = new ShiftedPlacement(node, dp);
                return layoutScope.layout(width, height, EmptyMaps.EMPTY, placement);
            }
            case 27: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                // The Integer and the modifier are only null-checked; the modifier is the chain
                // that gets extended.
                modifier.getClass();
                // Each handler branch passes its own constant to composer.e0 and ends with
                // composer.r(false).
                composer.e0(-903112851);
                InputController controller = (InputController) composer.k(Locals.inputController);
                boolean changed = composer.i(controller);
                Object object = composer.Q();
                // A new handler is built only when composer.i(controller) returns true or
                // composer.Q returns the EMPTY sentinel; it is then stored with composer.n0, and
                // otherwise the stored handler is reused.
                if (changed || object == empty) {
                    object = new InputGestureHandler(controller, (byte) 0);
                    composer.n0(object);
                }
                // Unit is passed as the key together with the cached handler.
                Modifier modifier2 = PointerInputs.pointerInput(modifier, unit, (PointerInputEventHandler) object);
                composer.r(false);
                return modifier2;
            }
            default: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                modifier.getClass();
                composer.e0(145508501);
                InputController controller = (InputController) composer.k(Locals.inputController);
                boolean changed = composer.i(controller);
                Object object = composer.Q();
                if (changed || object == empty) {
                    // Same as id 27 except for the e0 constant and the handler built with byte 1
                    // instead of 0.
                    object = new InputGestureHandler(controller, (byte) 1);
                    composer.n0(object);
                }
                Modifier modifier2 = PointerInputs.pointerInput(modifier, unit, (PointerInputEventHandler) object);
                composer.r(false);
                return modifier2;
            }
        }
    }
}
