/*
 * Static helpers for a chat client built on Compose: composables that show and edit chat modes,
 * text helpers that resolve styles, measure spanned text and find grapheme boundaries, a
 * selection-map builder, coroutine Job helpers and small numeric utilities. The composables share
 * one pattern: open a restart group, fold each parameter's changed state into a bit mask, then
 * either run the body or skip to the group end, and register a block that reruns the same call
 * with the same arguments. StatusPanel shows mode chips and opens ChatModesSheet or the
 * held-messages dialog, while SettingsSection lays out ToggleRow and SegmentedButtons entries.
 * Each node or replace group opened in a body is closed by a matching end call.
 */
package unnamed;

import androidx.collection.LongObjectMap;
import androidx.collection.LongObjectMapKt;
import androidx.collection.MutableLongObjectMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.View;
import android.window.BackEvent;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public abstract class ComposeUtils2 implements HelperBase {
    public static boolean isEnabled;
    // Set by the emote spans when an animated frame was drawn: the chat lines need another draw.
    public static boolean needsRedraw;

    /**
     * Tells whether a node takes part in lookahead only by itself. That holds when it has a
     * lookahead root and any of these is true: it has no parent, its parent has no lookahead root,
     * or its layout delegate is marked detached from lookahead. A node without a lookahead root
     * always returns false.
     */
    public static final boolean shouldSkipMeasure(LayoutNode message) {
        if (message.lookaheadRoot != null) {
            LayoutNode parent = message.parent();
            if ((parent != null ? parent.lookaheadRoot : null) == null || message.layoutDelegate.detachedFromLookahead) {
                return true;
            }
        }
        return false;
    }

    /**
     * A code point counts as a space or break when it is 133, any Unicode space character, or Java
     * whitespace outside 28 to 31. Tab (9) and 32 count. 30 does not: isWhitespace accepts it, but
     * the range test rejects it.
     */
    public static boolean isSpaceOrBreak(int codePoint) {
        return codePoint == 133 || Character.isSpaceChar(codePoint) || Character.isWhitespace(codePoint) && (28 > codePoint || codePoint >= 32);
    }

    /**
     * Wraps block in a DispatchFunction3 and pairs it with callback in a Config.
     * BackNavigation.checkArity is run on callback with arity 1 before the Config is built.
     */
    public static final Config createState(SuspendFunction block, Callback callback) {
        DispatchFunction3 function = new DispatchFunction3(block, (byte) 17);
        BackNavigation.checkArity(1, callback);
        return new Config(function, callback, (byte) 3);
    }

    /**
     * Finds the largest tree.valueOf result when useMax is true, otherwise the smallest. The first
     * value is always taken because best starts as NaN. A later value replaces it when "value >
     * best" equals useMax, so ties keep the earlier value for max but move to the later one for
     * min. Values 3, 7, 5 give 7 for max and 3 for min. An empty span array leaves NaN, which
     * returns fallback.
     */
    public static final float pickBestValue(Tree tree, boolean useMax, LayoutSpan[] spans, float fallback) {
        float best = Float.NaN;
        for (LayoutSpan span : spans) {
            float value = tree.valueOf(span);
            if (Float.isNaN(best) || useMax == value > best) {
                best = value;
            }
        }
        if (Float.isNaN(best)) {
            return fallback;
        }
        return best;
    }

    /**
     * Picks a direction from current's ordinal: 0 gives BEFORE, 2 gives AFTER, and 1 defers to
     * previous. For previous, ordinal 0 gives BEFORE, 1 gives ON and 2 gives AFTER. Any other
     * ordinal reaches ExceptionUtil.unreachable and the null after it. Current 1 with previous 2
     * returns AFTER.
     */
    public static final BidiDirection resolveBidiDirection(BidiDirection previous, BidiDirection current) {
        int ordinal = current.ordinal();
        BidiDirection before = BidiDirection.BEFORE;
        if (ordinal != 0) {
            BidiDirection after = BidiDirection.AFTER;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return after;
                }
                ExceptionUtil.unreachable();
                return null;
            }
            int previousOrdinal = previous.ordinal();
            if (previousOrdinal != 0) {
                if (previousOrdinal != 1) {
                    if (previousOrdinal == 2) {
                        return after;
                    }
                    ExceptionUtil.unreachable();
                    return null;
                }
                return BidiDirection.ON;
            }
        }
        return before;
    }

    /**
     * Returns a new TextStyle in which unset span and paragraph fields are replaced by defaults,
     * so layout code reading the result gets filled values. Paragraph text direction is resolved
     * against the layout direction passed in. platformStyle is carried over as it is.
     */
    public static final TextStyle resolveTextStyle(TextStyle style, LayoutDirection direction) {
        SpanStyle spanStyle = style.toSpanStyle();
        Color defaultColor = TextDefaults.color;
        Color spanColor = spanStyle.color;
        // A color equal to ComposeNodeSetters.depthPolicy is treated as unset and replaced by
        // TextDefaults.color.
        Color color = spanColor.equals(ComposeNodeSetters.depthPolicy) ? TextDefaults.color : spanColor;
        long fontSizeBits = spanStyle.fontSize;
        UnitType[] unitTypes = TextUnit.UNIT_TYPES;
        // When bits 32 to 39 of a packed size are all zero, the size counts as unspecified and
        // TextDefaults.fontSize is used. Letter spacing and indent size below are tested the same
        // way.
        long fontSize = (fontSizeBits & 0xff00000000L) == 0L ? TextDefaults.fontSize : fontSizeBits;
        FontStyle fontStyleValue = spanStyle.fontStyle;
        FontStyle fontStyle = fontStyleValue == null ? FontStyle.DEFAULT : fontStyleValue;
        FontSynthesisValue synthesisValue = spanStyle.fontSynthesis;
        int synthesisBits = synthesisValue != null ? synthesisValue.value : 0;
        FontSynthesisValue synthesis = new FontSynthesisValue(synthesisBits);
        FontWeightValue weightValue = spanStyle.fontWeight;
        // A missing weight becomes 65535 and a missing synthesis 0. Both are still wrapped in
        // value objects, so the resolved SpanStyle gets non-null entries for them.
        int weightBits = weightValue != null ? weightValue.value : 65535;
        FontWeightValue weight = new FontWeightValue(weightBits);
        FontFamilyValue familyValue = spanStyle.fontFamily;
        FontFamilyValue family = familyValue == null ? FontFamilyValue.DEFAULT : familyValue;
        String fontName = spanStyle.fontName;
        String name = fontName == null ? "" : fontName;
        long letterSpacingBits = spanStyle.letterSpacing;
        long letterSpacing = (letterSpacingBits & 0xff00000000L) == 0L ? TextDefaults.letterSpacing : letterSpacingBits;
        Shadow shadowValue = spanStyle.shadow;
        float shadowAlpha = 0.0F;
        float alphaValue;
        if (shadowValue != null) {
            alphaValue = shadowValue.blur;
        } else {
            alphaValue = 0.0F;
        }
        // The shadow's blur becomes the third Shadow argument. A NaN blur, or no shadow at all,
        // gives 0. A missing shadow also gets zero offsets and color 0.
        float alpha = !Float.isNaN(alphaValue) ? alphaValue : shadowAlpha;
        Shadow shadow = shadowValue != null ? new Shadow(shadowValue.dx, shadowValue.dy, alpha, shadowValue.color) : new Shadow(0.0F, 0.0F, alpha, 0);
        BaselineShift baselineValue = spanStyle.baselineShift;
        BaselineShift baseline = baselineValue == null ? BaselineShift.DEFAULT : baselineValue;
        TextDecoration decorationValue = spanStyle.textDecoration;
        // A missing decoration is taken from DecorationProvider.INSTANCE.current(), not from a
        // fixed constant.
        if (decorationValue == null) {
            TextDecoration none = TextDecoration.NONE;
            decorationValue = DecorationProvider.INSTANCE.current();
        }
        long bgBits = spanStyle.background;
        // A background of exactly 16 is treated as unset and replaced by TextDefaults.background.
        long background = bgBits == 16L ? TextDefaults.background : bgBits;
        TextGeometric geometricValue = spanStyle.textGeometric;
        TextGeometric geometric = geometricValue == null ? TextGeometric.DEFAULT : geometricValue;
        ParagraphPolicy paragraphValue = spanStyle.paragraphPolicy;
        ParagraphPolicy paragraph = paragraphValue == null ? ParagraphPolicy.DEFAULT : paragraphValue;
        Locale localeValue = spanStyle.locale;
        Locale locale = localeValue == null ? LocaleDefaults.DEFAULT : localeValue;
        SpanStyle resolvedSpan = new SpanStyle(color, fontSize, fontStyle, synthesis, weight, family, name, letterSpacing, shadow, baseline, decorationValue, background, geometric, paragraph, locale);
        ParagraphStyle paragraphStyle = style.paragraphStyle;
        int paragraphAlign = TextAlign.unspecified;
        int align = paragraphStyle.textAlign;
        // Text align 0 is treated as unset and becomes 5.
        if (align == 0) {
            align = 5;
        }
        // Direction 3 follows the layout direction: ordinal 0 gives 4, and ordinal 1 keeps 5.
        // Direction 0 gives 1 for ordinal 0 and 2 for ordinal 1. Any other stored direction passes
        // through unchanged. An unknown layout ordinal reaches unreachable and returns null.
        int direction2 = paragraphStyle.textDirection;
        int lineDirection = 5;
        if (direction2 == 3) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ExceptionUtil.unreachable();
                    return null;
                }
            } else {
                lineDirection = 4;
            }
            direction2 = lineDirection;
        } else if (direction2 == 0) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                direction2 = 1;
            } else {
                if (ordinal != 1) {
                    ExceptionUtil.unreachable();
                    return null;
                }
                lineDirection = 2;
                direction2 = lineDirection;
            }
        }
        long textIndentBits = paragraphStyle.indentSize;
        long textIndent = (textIndentBits & 0xff00000000L) == 0L ? TextAlign.defaultIndent : textIndentBits;
        TextIndentValue indentValue = paragraphStyle.textIndent;
        TextIndentValue indent = indentValue == null ? TextIndentValue.DEFAULT : indentValue;
        // lineBreak and hyphens are copied as they are, even when null. Text motion 0 becomes
        // TextMotion.DEFAULT, and word break 0 becomes 1.
        LineBreakValue lineBreak = paragraphStyle.lineBreak;
        Hyphens hyphens = paragraphStyle.hyphens;
        int textMotionValue = paragraphStyle.textMotion;
        int textMotion = textMotionValue == 0 ? TextMotion.DEFAULT : textMotionValue;
        int wordBreakValue = paragraphStyle.wordBreak;
        int wordBreak = wordBreakValue == 0 ? 1 : wordBreakValue;
        TextLayoutValue layoutValue = paragraphStyle.textLayout;
        TextLayoutValue layout = layoutValue == null ? TextLayoutValue.DEFAULT : layoutValue;
        ParagraphStyle resolvedParagraph = new ParagraphStyle(align, direction2, textIndent, indent, lineBreak, hyphens, textMotion, wordBreak, layout);
        PlatformStyle platformStyle = style.platformStyle;
        return new TextStyle(resolvedSpan, resolvedParagraph, platformStyle);
    }

    /**
     * Merges the styles registered under names into one ChatStyle. With no base style, a single
     * name returns the map's own instance, which is null when the name is absent. Several names
     * build a fresh ChatStyle merged in array order. With a base style, the named styles are
     * merged into it in place and that same object is returned. Null or empty names return style
     * unchanged, so both null gives null. A repeated name is merged once per occurrence.
     */
    public static ChatStyle mergeStyles(ChatStyle style, String[] names, Map map) {
        int i = 0;
        if (style == null) {
            if (names == null) {
                return null;
            }
            if (names.length == 1) {
                return (ChatStyle) map.get(names[0]);
            }
            if (names.length > 1) {
                ChatStyle merged = new ChatStyle();
                int length = names.length;
                for (; i < length; i++) {
                    merged.merge((ChatStyle) map.get(names[i]));
                }
                return merged;
            }
        } else if (names != null) {
            if (names.length == 1) {
                style.merge((ChatStyle) map.get(names[0]));
                return style;
            }
            if (names.length > 1) {
                int length = names.length;
                for (; i < length; i++) {
                    style.merge((ChatStyle) map.get(names[i]));
                }
            }
        }
        return style;
    }

    /**
     * Writes into the object slots of the most recently pushed op, which start at objectArgCount
     * minus that op's objectCount. With objectArgCount 10 and a last op with objectCount 3, the
     * base is 7, so offsets 0 to 2 reach slots 7 to 9. At least one op must have been pushed. The
     * offset must stay below the op's objectCount to remain inside its slots.
     */
    public static final void setSlot(SlotTable table, int offset, Object value) {
        table.objectArgs[table.objectArgCount - table.ops[table.opCount - 1].objectCount + offset] = value;
    }

    public static final void setTwoSlots(SlotTable table, int offset, Object value, int offset2, Object value2) {
        // Same base as setSlot, computed once so both writes land in the last op's slots.
        int base = table.objectArgCount - table.ops[table.opCount - 1].objectCount;
        Object[] slots = table.objectArgs;
        slots[offset + base] = value;
        slots[base + offset2] = value2;
    }

    public static final void setThreeSlots(SlotTable table, Object value, Object value2, Object value3) {
        // Fills the first three slots of the last op in order, so that op needs an objectCount of
        // at least 3.
        int base = table.objectArgCount - table.ops[table.opCount - 1].objectCount;
        Object[] slots = table.objectArgs;
        slots[base] = value;
        slots[base + 1] = value2;
        slots[base + 2] = value3;
    }

    public static String pointerIdToString(long pointerId) {
        return "PointerId(value=" + pointerId + ")";
    }

    /**
     * Builds a layout info with all-zero bounds under the given name. index plays no part in the
     * result.
     */
    public static NamedBounds createEmptyLayoutInfo(String name, int index) {
        return new NamedBounds(new BoundsState(0, 0, 0, 0), name);
    }

    /**
     * Lays out a horizontally scrollable row with one toggle button per integer in list. The
     * button whose value equals selected uses ColorRole.primary, and the others use
     * ColorRole.button. The third argument only feeds each button's label lambda together with its
     * value. The fourth is wrapped, with the value, in the click handler. SettingsSection passes a
     * label formatter as the third argument and a mode setter as the fourth.
     */
    public static final void SegmentedButtons(List list, int selected, Callback onSelect, Callback onRemove, Composer composer, int changed) {
        composer.startRestartGroup(-171979095);
        // Each parameter adds a "changed" bit (4, 32, 256, 2048) or a "same" bit (2, 16, 128,
        // 1024). The onSelect bit is only computed when the caller has not already filled bits 7
        // and 8 of changed.
        int flags = (composer.changed(list) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16);
        int flags2 = ((changed & 0x180) == 0 ? flags | (composer.changedInstance(onSelect) ? 256 : 128) : flags) | (composer.changedInstance(onRemove) ? 2048 : 1024);
        // The body runs unless shouldExecute allows skipping. Mask 0x493 covers the force bit plus
        // one bit of each parameter, and 1170 is the pattern in which all four parameters report
        // "same".
        if (composer.shouldExecute(flags2 & 1, (flags2 & 0x493) != 1170)) {
            Modifier modifier = ComposeUtils.paddingSymmetric(ScrollModifiers.scroll(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ScrollModifiers.rememberScrollState(composer), false), 0.0F, 8.0F, 1);
            RowMeasurePolicy policy = RowPolicies.rowPolicy(new lf(6.0F, true, new Log2((byte) 5)), TextAlignmentDefaults.rowTop, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeState state = composer.currentCompositionLocalMap();
            Modifier modifier1 = BoxKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // While inserting, a new node comes from the layout constructor; otherwise the
            // existing node is reused. The setters below apply measure policy, composition locals
            // and key hash, then commitNode runs before the modifier is set.
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setLocalMap, composer, state);
            Integer hash = hashCode;
            Updater.set(NodeSetters.setKeyHash, composer, hash);
            Updater.commitNode(composer);
            Updater.set(NodeSetters.setModifier, composer, modifier1);
            composer.startReplaceGroup(-547987373);
            for (Number number : (List<Number>) list) {
                int value = number.intValue();
                // A handler is rebuilt when onRemove's bits say "changed" or when this item's
                // value changed. Otherwise the SelectOption remembered for this position in the
                // previous composition is reused, with one remembered slot per item in list order.
                boolean changedItem = (flags2 & 0x1c00) == 2048 | composer.changed(value);
                Object o = composer.rememberedValue();
                if (changedItem || o == ComposerSentinels.EMPTY) {
                    o = new SelectOption(onRemove, value, (byte) 2);
                    composer.updateRememberedValue(o);
                }
                ComposablesKt.ToggleButton((Callback2) o, null, value == selected ? ColorRole.primary : ColorRole.button, true, false, null,
                        RuntimeSupport.rememberLambda(1524470764, new OptionLabel(onSelect, value), composer), composer, 1575936, 50);
            }
            // Closes the replace group opened for the items first, then the row node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can restart this group. Otherwise the block
        // reruns SegmentedButtons with the same five arguments.
        HookOperation holder = composer.endRestartGroup();
        if (holder != null) {
            holder.updateBlock = new SegmentedButtonsRestart(list, selected, onSelect, onRemove, changed);
        }
    }

    /**
     * Provides content with a saveable section state derived from the chat-mode local. A
     * MapBackedState is restored through rememberSaveableInternal and given the current local
     * value on every composition. Then a SectionStateHolder, keyed on the consumed chat mode and
     * saved through the gc3 config, is provided under the same local. As a result, content reads
     * this new holder in place of the outer one.
     */
    public static final void ThemedSection(kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-709502251);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ShapeHolder holder = MutableStateHolder.chatModeLocal;
            SectionStateHolder chatMode = (SectionStateHolder) composer.consume(holder);
            composer.startReplaceGroup(1967007413);
            Object[] keys = new Object[0];
            Object o = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (o == empty) {
                o = new ActionHandler2((byte) 20);
                composer.updateRememberedValue(o);
            }
            Callback2 callback = (Callback2) o;
            MapBackedState recomposer = (MapBackedState) ComposeHelpers.rememberSaveableInternal(keys, MapBackedState.SAVER, callback::invoke, composer, 384);
            // Assigned on every run, not only on creation, so a restored state also carries the
            // current local value.
            recomposer.chatMode = composer.consume(holder);
            composer.end(false);
            Object[] keys1 = {chatMode};
            Config2 actionFunction = new Config2((byte) 10);
            Config2 config2 = new Config2(chatMode, recomposer, (byte) 25);
            gc3 config = new gc3(actionFunction, config2);
            // The factory lambda is rebuilt only when the chat mode or the recomposer instance
            // changes. Otherwise the remembered one is reused.
            boolean z = composer.changedInstance(chatMode) | composer.changedInstance(recomposer);
            Object o1 = composer.rememberedValue();
            if (z || o1 == empty) {
                o1 = new ContentRecomposerLambda(chatMode, recomposer, (byte) 15);
                composer.updateRememberedValue(o1);
            }
            SectionStateHolder call = (SectionStateHolder) ComposeHelpers.rememberSaveableInternal(keys1, config, ((Callback2) o1)::invoke, composer, 0);
            ComposeUtils.provideLocal(holder.provides(call), RuntimeSupport.rememberLambda(-412824043, new SectionContentLambda(content, call, (byte) 25), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        HookOperation holder = composer.endRestartGroup();
        if (holder != null) {
            holder.updateBlock = new ActionRecomposer(content, changed, (byte) 3);
        }
    }

    /**
     * Shows a row of mode chips for a room and, on demand, the chat-modes sheet or the
     * held-messages dialog. Two remembered booleans drive those overlays. The chips come from the
     * room's slow-mode counts and shield state. The chip row appears only for moderators, and only
     * when the channel's connected value is true or at least one chip label exists.
     */
    public static final void StatusPanel(ChatRoom room, ModerationChannel channel, Composer composer, int changed) {
        room.getClass();
        channel.getClass();
        Lazy lazy = (Lazy) channel.connected;
        composer.startRestartGroup(-2017352090);
        int changed1;
        // Room bits are computed only when the caller left bits 1 and 2 empty. Bit 3 of changed
        // selects instance comparison over equality; the channel bits below follow the same rule
        // with bits 4 to 6.
        if ((changed & 6) == 0) {
            changed1 = changed | (((changed & 8) == 0 ? composer.changed(room) : composer.changedInstance(room)) ? 4 : 2);
        } else {
            changed1 = changed;
        }
        int changed2 = (changed & 0x30) == 0 ? changed1 | (((changed & 0x40) == 0 ? composer.changed(channel) : composer.changedInstance(channel)) ? 32 : 16) : changed1;
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x13) != 18)) {
            Object o = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (o == empty) {
                o = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(o);
            }
            MutableValue showHeld = (MutableValue) o;
            Object o1 = composer.rememberedValue();
            if (o1 == empty) {
                o1 = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(o1);
            }
            MutableValue showSuspicious = (MutableValue) o1;
            ChatCounts value = (ChatCounts) room.getSlowModeState().getValue();
            // Labels are added in a fixed order: slow mode, followers, subscribers, emotes, unique
            // chat, shield. slowMode counts only above 0 and is shown with formatted seconds.
            // followersMode counts from 0: 0 gives a bare label, a larger value adds formatted
            // minutes, and a negative value leaves it out. For example, slowMode 30, followersMode
            // 0 and shield on give three labels.
            List labels = CollectionsKt.createListBuilder();
            int blocked = value.slowMode;
            if (blocked > 0) {
                Format format = Format.INSTANCE;
                labels.add(Strings.localize("Медленный %@", Format.formatSeconds(blocked)));
            }
            int followers = value.followersMode;
            if (followers >= 0) {
                String label;
                if (followers == 0) {
                    label = Strings.localize("Фолловеры");
                } else {
                    Format format = Format.INSTANCE;
                    label = Strings.localize("Фолловеры %@", Format.formatMinutes(followers));
                }
                labels.add(label);
            }
            if (value.subscribersOnly) {
                labels.add(Strings.localize("Подписчики"));
            }
            if (value.emotesOnly) {
                labels.add(Strings.localize("Смайлики"));
            }
            if (value.uniqueChat) {
                labels.add(Strings.localize("Без повторов"));
            }
            if ((Boolean) room.getShieldModeState().getValue()) {
                labels.add(Strings.localize("Щит"));
            }
            List filtered = CollectionsKt.build(labels);
            composer.startReplaceGroup(542276540);
            composer.end(false);
            if (room.isModerator() && ((Boolean) lazy.getValue() || !filtered.isEmpty())) {
                composer.startReplaceGroup(542367432);
                // The outer column holds a horizontally scrolling chip row and, below it, a 1-high
                // divider.
                ColumnMeasurePolicy measure = ColumnPolicies.columnPolicy(BoxKt.top, TextAlignmentDefaults.start, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                ComposeState state = composer.currentCompositionLocalMap();
                EmptyModifier base = EmptyModifier.INSTANCE;
                Modifier modifier = BoxKt.materializeModifier(composer, base);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                NodeFactory factory = LayoutNodes.CONSTRUCTOR;
                if (inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasure = NodeSetters.setMeasurePolicy;
                Updater.set(setMeasure, composer, measure);
                NodeSetter setState = NodeSetters.setLocalMap;
                Updater.set(setState, composer, state);
                Integer hashValue = hashCode;
                NodeSetter setHash = NodeSetters.setKeyHash;
                Updater.set(setHash, composer, hashValue);
                Updater.commitNode(composer);
                NodeSetter setModifier = NodeSetters.setModifier;
                Updater.set(setModifier, composer, modifier);
                Modifier padded = ComposeUtils.padding(ScrollModifiers.scroll(SizeModifiers.fillMaxWidth(base, 1.0F), ScrollModifiers.rememberScrollState(composer), false), 10.0F, 6.0F);
                RowMeasurePolicy column = RowPolicies.rowPolicy(new lf(6.0F, true, new Log2((byte) 5)), TextAlignmentDefaults.rowTop, composer, 6);
                int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                ComposeState state1 = composer.currentCompositionLocalMap();
                Modifier modifier3 = BoxKt.materializeModifier(composer, padded);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasure, composer, column);
                Updater.set(setState, composer, state1);
                KeyHashUpdater.update(hashCode1, composer, setHash, composer);
                Updater.set(setModifier, composer, modifier3);
                // The held-messages chip appears only when the connected value is true. It
                // switches to the danger color when the channel has any held message. Its click
                // handler is built around showSuspicious, the state that opens the held-messages
                // dialog further down.
                boolean isHeld = (Boolean) lazy.getValue();
                ColorRole danger = ColorRole.danger;
                if (isHeld) {
                    composer.startReplaceGroup(1236469688);
                    Object o2 = composer.rememberedValue();
                    if (o2 == empty) {
                        o2 = new RenderHelper(showSuspicious, (byte) 14);
                        composer.updateRememberedValue(o2);
                    }
                    ComposablesKt.ToggleButton((Callback2) o2, null, ((List) channel.heldMessages.getValue()).size() > 0 ? danger : ColorRole.button, true, false, new Dimension(32.0F),
                            RuntimeSupport.rememberLambda(-18160252, new ContentBlock(channel, (byte) 6), composer), composer, 1772550, 18);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-323862800);
                    composer.end(false);
                }
                composer.startReplaceGroup(1236479664);
                // Each mode chip remembers its own handler built around showHeld, the state that
                // opens the chat-modes sheet. The shield chip is recognized by comparing the label
                // with the same localized string and is drawn in the danger color; every other
                // chip uses primary.
                ListIterator iterator = filtered.listIterator(0);
                while (true) {
                    ListIterator holder = iterator;
                    if (!holder.hasNext()) {
                        break;
                    }
                    String label = (String) holder.next();
                    Object o2 = composer.rememberedValue();
                    if (o2 == empty) {
                        o2 = new RenderHelper(showHeld, (byte) 15);
                        composer.updateRememberedValue(o2);
                    }
                    ComposablesKt.ToggleButton((Callback2) o2, null, Intrinsics.areEqual(label, Strings.localize("Щит")) ? danger : ColorRole.primary, true, false,
                            new Dimension(32.0F), RuntimeSupport.rememberLambda(-359914869, new ChatMessageLambda(label, (byte) 2), composer), composer, 1772550, 18);
                }
                composer.end(false);
                composer.end(true);
                Spacers.spacer(composer, TransformUtils.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 1.0F), Theme.dividerColor));
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(543309212);
                composer.end(false);
            }
            // Each overlay branch uses its own group key, including the empty branch, and both
            // branches close with the shared end call after them. The sheet's dismiss handler is
            // also built around showHeld.
            if ((Boolean) showHeld.getValue()) {
                composer.startReplaceGroup(-1645041329);
                Object o2 = composer.rememberedValue();
                if (o2 == empty) {
                    o2 = new RenderHelper(showHeld, (byte) 16);
                    composer.updateRememberedValue(o2);
                }
                Callback2 callback = (Callback2) o2;
                Set emptySet = ChatRoom.ignoredNoticeIds;
                ChatModesSheet(room, callback, composer, 0x38 | changed2 & 0xe);
            } else {
                composer.startReplaceGroup(543365756);
            }
            composer.end(false);
            if ((Boolean) showSuspicious.getValue()) {
                composer.startReplaceGroup(-1645039369);
                Object o2 = composer.rememberedValue();
                if (o2 == empty) {
                    o2 = new RenderHelper(showSuspicious, (byte) 17);
                    composer.updateRememberedValue(o2);
                }
                Callback2 callback = (Callback2) o2;
                Set emptySet = ChatRoom.ignoredNoticeIds;
                HashMap emptyMap = ModerationChannel.sessionCounts;
                // The dialog receives the room and channel bits taken from changed2, plus the
                // fixed bits 0x1c8.
                ComposeUtils.HeldMessagesDialog(room, channel, callback, composer, changed2 & 0xe | 0x1c8 | changed2 & 0x70);
            } else {
                composer.startReplaceGroup(543434204);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        HookOperation holder = composer.endRestartGroup();
        if (holder != null) {
            holder.updateBlock = new ComposeFunction(room, channel, changed, (byte) 7);
        }
    }

    /**
     * Builds the chat-mode settings column. It starts with a title row whose close button uses the
     * dismiss local from Sheets. Then comes a vertically scrolling list of ToggleRow entries for
     * slow mode, followers, subscribers, emotes, unique chat and shield, with SegmentedButtons
     * under the first two while they are on. Three remembered values are passed to the callbacks:
     * selectedTab, whose non-null text appears at the end in the accent color; dimmed, which
     * lowers the alpha to 0.6; and a scope from UiKit.createScope.
     */
    public static final void SettingsSection(ChatRoom room, Composer composer, int changed) {
        room.getClass();
        composer.startRestartGroup(-233892634);
        int changed1 = changed | (composer.changedInstance(room) ? 4 : 2);
        if (composer.shouldExecute(changed1 & 1, (changed1 & 3) != 2)) {
            Callback2 onClose = (Callback2) composer.consume(Sheets.localDismiss);
            Object o = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (o == empty) {
                o = States.mutableStateOf(null);
                composer.updateRememberedValue(o);
            }
            MutableValue selectedTab = (MutableValue) o;
            Object o1 = composer.rememberedValue();
            if (o1 == empty) {
                o1 = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(o1);
            }
            MutableValue dimmed = (MutableValue) o1;
            Object o2 = composer.rememberedValue();
            if (o2 == empty) {
                o2 = UiKit.createScope(composer);
                composer.updateRememberedValue(o2);
            }
            ig0 ig = (ig0) o2;
            ChatCounts value = (ChatCounts) room.getSlowModeState().getValue();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier modifier = TransformUtils.alpha(ComposeUtils.paddingEach(ComposeUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 0.0F, 13),
                    ((Boolean) dimmed.getValue()).booleanValue() ? 0.6F : 1.0F);
            VerticalArrangement arrangement = BoxKt.top;
            HorizontalAlignment horizontal = TextAlignmentDefaults.start;
            ColumnMeasurePolicy measure = ColumnPolicies.columnPolicy(arrangement, horizontal, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeState state = composer.currentCompositionLocalMap();
            Modifier modifier1 = BoxKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = NodeSetters.setMeasurePolicy;
            Updater.set(setMeasure, composer, measure);
            NodeSetter setState = NodeSetters.setLocalMap;
            Updater.set(setState, composer, state);
            Integer hashValue = hashCode;
            NodeSetter setHash = NodeSetters.setKeyHash;
            Updater.set(setHash, composer, hashValue);
            Updater.commitNode(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, modifier1);
            Modifier rowModifier = ComposeUtils.paddingEach(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 4.0F, 7);
            VerticalAlignment vertical = TextAlignmentDefaults.centerVertically;
            RowMeasurePolicy column = RowPolicies.rowPolicy(BoxKt.start, vertical, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            ComposeState state1 = composer.currentCompositionLocalMap();
            Modifier modifier4 = BoxKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasure, composer, column);
            Updater.set(setState, composer, state1);
            KeyHashUpdater.update(hashCode1, composer, setHash, composer);
            Updater.set(setModifier, composer, modifier4);
            String modesTitle = Strings.localize("Режимы чата");
            AssetManager font = AssetHolder.assets;
            ComposablesKt.BasicText(modesTitle, Theme.textStyle(17.0F, 700), Theme.textColor, new Shadow2(1.0F, true), 0.0F, 0, composer, 0, 48);
            // The close button is a 34-square clickable box that calls the dismiss callback
            // directly.
            Modifier iconModifier = ScrollModifiers.clickable(SizeModifiers.size(base, 34.0F), false, null, null, onClose, 15);
            BoxMeasurePolicy padding = BoxKt.maybeCachedBoxMeasurePolicy(TextAlignmentDefaults.center, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            ComposeState state2 = composer.currentCompositionLocalMap();
            Modifier modifier5 = BoxKt.materializeModifier(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasure, composer, padding);
            Updater.set(setState, composer, state2);
            KeyHashUpdater.update(hashCode2, composer, setHash, composer);
            Updater.set(setModifier, composer, modifier5);
            CoreUtils.icon("close", 14.0F, Theme.iconColor, null, null, composer, 54, 24);
            composer.end(true);
            composer.end(true);
            Modifier fillModifier = ScrollModifiers.scroll(base, ScrollModifiers.rememberScrollState(composer), true);
            ColumnMeasurePolicy fillMeasure = ColumnPolicies.columnPolicy(arrangement, horizontal, composer, 0);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            ComposeState state3 = composer.currentCompositionLocalMap();
            Modifier modifier6 = BoxKt.materializeModifier(composer, fillModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasure, composer, fillMeasure);
            Updater.set(setState, composer, state3);
            KeyHashUpdater.update(hashCode3, composer, setHash, composer);
            Updater.set(setModifier, composer, modifier6);
            String modeTitle = Strings.localize("Медленный режим");
            int blocked = value.slowMode;
            int followers = value.followersMode;
            boolean hasBlocked = blocked > 0;
            int changedMask = changed1 & 0xe;
            // changedMask 4 means the caller already reported room as changed. Together with the
            // instance checks on room, scope and counts, it decides whether the remembered
            // ChatModeToggle is rebuilt for the current counts.
            boolean changedState = (changedMask == 4 | composer.changedInstance(room)) | composer.changedInstance(ig) | composer.changedInstance(value);
            Object o3 = composer.rememberedValue();
            if (changedState || o3 == empty) {
                ig0 ig1;
                MutableValue tq3;
                MutableValue tq4;
                // The temporaries hand the same references back, so dimmed, ig and selectedTab
                // still refer to the remembered objects after the toggle captures them.
                ChatModeToggle xl = new ChatModeToggle(value, tq4 = dimmed, room, ig1 = ig, tq3 = selectedTab, (byte) 1);
                dimmed = tq4;
                ig = ig1;
                selectedTab = tq3;
                composer.updateRememberedValue(xl);
                o3 = xl;
            }
            ToggleRow(modeTitle, hasBlocked, false, (Callback) o3, composer, 0, 4);
            // Slow-mode options appear only while slowMode is above 0. A remembered reference to
            // Format.secText labels each option, and the remembered ChatModeSetter is the click
            // action.
            if (value.slowMode > 0) {
                composer.startReplaceGroup(-1687380808);
                Format format = Format.INSTANCE;
                List blockedLabels = Format.slowOptions;
                int blockedCount = value.slowMode;
                Object o4 = composer.rememberedValue();
                if (o4 == empty) {
                    o4 = new FunctionReference(1, format, Format.class, "secText", "secText(I)Ljava/lang/String;", 0, (byte) 2);
                    composer.updateRememberedValue(o4);
                }
                Callback blockedCallback = (Callback) (ChangeLambda) o4;
                boolean z3 = (changedMask == 4 | composer.changedInstance(room)) | composer.changedInstance(ig);
                Object o5 = composer.rememberedValue();
                ig0 ig1;
                if (!z3 && o5 != empty) {
                    ig1 = ig;
                } else {
                    ChatModeSetter wl = new ChatModeSetter(dimmed, room, ig1 = ig, selectedTab, (byte) 0);
                    composer.updateRememberedValue(wl);
                    o5 = wl;
                }
                Callback blockedSelect = (Callback) o5;
                ig = ig1;
                SegmentedButtons(blockedLabels, blockedCount, blockedCallback, blockedSelect, composer, 0);
            } else {
                composer.startReplaceGroup(-769068720);
            }
            composer.end(false);
            String followersTitle = Strings.localize("Только фолловеры");
            boolean hasFollowers = followers >= 0;
            boolean followersChanged = (changedMask == 4 | composer.changedInstance(room)) | composer.changedInstance(ig) | composer.changedInstance(value);
            Object o4 = composer.rememberedValue();
            if (followersChanged || o4 == empty) {
                o4 = new ChatModeToggle(value, dimmed, room, ig, selectedTab, (byte) 0);
                composer.updateRememberedValue(o4);
            }
            ToggleRow(followersTitle, hasFollowers, false, (Callback) o4, composer, 0, 4);
            // Follower options appear whenever followersMode is 0 or more, the same test as the
            // toggle's checked state. 384 fills bits 7 and 8, so SegmentedButtons does not compare
            // the label callback itself.
            if (followers >= 0) {
                composer.startReplaceGroup(-1687369338);
                List followerLabels = Format.followerOptions;
                int followerCount = value.followersMode;
                Object o5 = composer.rememberedValue();
                if (o5 == empty) {
                    o5 = new FollowerLabel((byte) 19);
                    composer.updateRememberedValue(o5);
                }
                Callback followerCallback = (Callback) o5;
                boolean z5 = (changedMask == 4 | composer.changedInstance(room)) | composer.changedInstance(ig);
                Object o6 = composer.rememberedValue();
                if (z5 || o6 == empty) {
                    o6 = new ChatModeSetter(dimmed, room, ig, selectedTab, (byte) 1);
                    composer.updateRememberedValue(o6);
                }
                SegmentedButtons(followerLabels, followerCount, followerCallback, (Callback) o6, composer, 384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-768638192);
                composer.end(false);
            }
            String subTitle = Strings.localize("Только подписчики");
            boolean subOnly = value.subscribersOnly;
            boolean subChanged = (changedMask == 4 | composer.changedInstance(room)) | composer.changedInstance(ig);
            Object o5 = composer.rememberedValue();
            if (subChanged || o5 == empty) {
                o5 = new ChatModeSetter(dimmed, room, ig, selectedTab, (byte) 2);
                composer.updateRememberedValue(o5);
            }
            ToggleRow(subTitle, subOnly, false, (Callback) o5, composer, 0, 4);
            String emoteTitle = Strings.localize("Только смайлики");
            boolean emoteOnly = value.emotesOnly;
            boolean emoteChanged = (changedMask == 4 | composer.changedInstance(room)) | composer.changedInstance(ig);
            Object o6 = composer.rememberedValue();
            if (emoteChanged || o6 == empty) {
                o6 = new ChatModeSetter(dimmed, room, ig, selectedTab, (byte) 3);
                composer.updateRememberedValue(o6);
            }
            ToggleRow(emoteTitle, emoteOnly, false, (Callback) o6, composer, 0, 4);
            String uniqueTitle = Strings.localize("Без повторов");
            boolean uniqueOnly = value.uniqueChat;
            boolean uniqueChanged = (changedMask == 4 | composer.changedInstance(room)) | composer.changedInstance(ig);
            Object o7 = composer.rememberedValue();
            if (uniqueChanged || o7 == empty) {
                ig0 ig1;
                MutableValue tq3;
                o7 = new ChatModeSetter(tq3 = dimmed, room, ig1 = ig, selectedTab, (byte) 4);
                dimmed = tq3;
                ig = ig1;
                composer.updateRememberedValue(o7);
            }
            ToggleRow(uniqueTitle, uniqueOnly, false, (Callback) o7, composer, 0, 4);
            String slowTitle = Strings.localize("Щит (режим защиты)");
            boolean slowOn = (Boolean) room.getShieldModeState().getValue();
            boolean slowChanged = (changedMask == 4 | composer.changedInstance(room)) | composer.changedInstance(ig);
            Object o8 = composer.rememberedValue();
            if (slowChanged || o8 == empty) {
                o8 = new ChatModeSetter(room, ig, dimmed, selectedTab);
                composer.updateRememberedValue(o8);
            }
            // The shield row is the only one passed enabledFlag true, so only its label can switch
            // to the accent color when checked. 384 tells ToggleRow that the flag's bits are
            // already settled.
            ToggleRow(slowTitle, slowOn, true, (Callback) o8, composer, 384, 0);
            // When selectedTab holds text, it is drawn under the rows; a null value opens an empty
            // group with a neighbouring key.
            String stateText = (String) selectedTab.getValue();
            if (stateText == null) {
                composer.startReplaceGroup(-767877050);
            } else {
                composer.startReplaceGroup(-767877049);
                ComposablesKt.BasicText(stateText, Theme.textStyle(12.5F, 600), Theme.accentColor, ComposeUtils.paddingEach(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), 0.0F, 0, composer, 3072, 48);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        HookOperation holder = composer.endRestartGroup();
        if (holder != null) {
            holder.updateBlock = new SettingsSectionRestart(room, changed);
        }
    }

    /**
     * Returns without touching any state when the room has no channel id. Otherwise loading is set
     * to true before ChatSettingsTask is launched in scope with the id, the map and both state
     * holders.
     */
    public static final void fetchData(ChatRoom room, CoroutineScope scope, tq2 loading, tq2 error, Map map) {
        String login = room.getChannelId();
        if (login == null) {
            return;
        }
        loading.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(scope, null, new ChatSettingsTask(login, map, (MutableValue) error, (MutableValue) loading, null, (byte) 9), 3);
    }

    /**
     * Opens a sheet whose content is a remembered lambda over room, with callback as the sheet's
     * first argument. callback's changed bits are moved from bits 4 to 6 down to bits 1 to 3 to
     * match that position.
     */
    public static final void ChatModesSheet(ChatRoom room, Callback2 callback, Composer composer, int changed) {
        room.getClass();
        callback.getClass();
        composer.startRestartGroup(1458651696);
        int changed1;
        if ((changed & 6) == 0) {
            changed1 = (((changed & 8) == 0 ? composer.changed(room) : composer.changedInstance(room)) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed1 |= composer.changedInstance(callback) ? 32 : 16;
        }
        if (composer.shouldExecute(changed1 & 1, (changed1 & 0x13) != 18)) {
            Sheets.sheet(callback, 520.0F, RuntimeSupport.rememberLambda(309177016, new ContentBlock(room, (byte) 5), composer), composer, changed1 >> 3 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        HookOperation holder = composer.endRestartGroup();
        if (holder != null) {
            holder.updateBlock = new ComposeFunction(room, callback, changed, (byte) 6);
        }
    }

    /**
     * Copies the platform back event into a BackGesture in the order swipe edge, progress, x, y,
     * frame time. The frame time is read only on SDK 36 and above and is 0 on older releases.
     */
    public static final BackGesture toBackGesture(BackEvent event) {
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int swipeEdge = event.getSwipeEdge();
        long frameTime = Build.VERSION.SDK_INT >= 36 ? BackEvents.frameTimeMillis(event) : 0L;
        return new BackGesture(swipeEdge, progress, touchX, touchY, frameTime);
    }

    /**
     * Draws one settings row: a 48-high clickable line with the label and a switch, followed by a
     * 1-high divider. A click calls the remembered ToggleClick built from onChange and checked.
     * When defaultsMask & 4 is set, enabledFlag counts as not supplied: it is forced to false, and
     * its changed bits are filled with 0x180.
     */
    public static final void ToggleRow(String label, boolean checked, boolean enabledFlag, Callback onChange, Composer composer, int changed, int defaultsMask) {
        composer.startRestartGroup(-37803323);
        int changed1 = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(checked) ? 32 : 16);
        int defaults = defaultsMask & 4;
        if (defaults != 0) {
            changed1 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            changed1 |= composer.changed(enabledFlag) ? 256 : 128;
        }
        int changed2 = changed1 | (composer.changedInstance(onChange) ? 2048 : 1024);
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x493) != 1170)) {
            if (defaults != 0) {
                enabledFlag = false;
            }
            ColumnMeasurePolicy measure = ColumnPolicies.columnPolicy(BoxKt.top, TextAlignmentDefaults.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeState state = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier modifier = BoxKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = NodeSetters.setMeasurePolicy;
            Updater.set(setMeasure, composer, measure);
            NodeSetter setState = NodeSetters.setLocalMap;
            Updater.set(setState, composer, state);
            Integer hashValue = hashCode;
            NodeSetter setHash = NodeSetters.setKeyHash;
            Updater.set(setHash, composer, hashValue);
            Updater.commitNode(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, modifier);
            Modifier sizeModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 48.0F);
            // The click handler is rebuilt when onChange or checked reports "changed", so it
            // captures the checked value of the current composition.
            int changedClick = ((changed2 & 0x1c00) == 2048 ? 1 : 0) | ((changed2 & 0x70) == 32 ? 1 : 0);
            Object o = composer.rememberedValue();
            if (changedClick != 0 || o == ComposerSentinels.EMPTY) {
                o = new ToggleClick(onChange, checked, (byte) 0);
                composer.updateRememberedValue(o);
            }
            Modifier clickable = ScrollModifiers.clickable(sizeModifier, false, null, null, (Callback2) o, 15);
            VerticalAlignment vertical = TextAlignmentDefaults.centerVertically;
            RowMeasurePolicy column = RowPolicies.rowPolicy(BoxKt.start, vertical, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            ComposeState state1 = composer.currentCompositionLocalMap();
            Modifier modifier1 = BoxKt.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasure, composer, column);
            Updater.set(setState, composer, state1);
            KeyHashUpdater.update(hashCode1, composer, setHash, composer);
            Updater.set(setModifier, composer, modifier1);
            AssetManager font = AssetHolder.assets;
            // The label uses the accent color only when both checked and enabledFlag hold. The
            // label's bits go to BasicText, and checked's bits are shifted down for the switch.
            ComposablesKt.BasicText(label, Theme.textStyle(15.0F, 400), checked && enabledFlag ? Theme.accentColor : Theme.textColor, new Shadow2(1.0F, true), 0.0F, 0, composer, changed2 & 0xe, 48);
            Switches.toggle(checked, composer, changed2 >> 3 & 0xe);
            composer.end(true);
            Spacers.spacer(composer, TransformUtils.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 1.0F), Theme.dividerColor));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        HookOperation holder = composer.endRestartGroup();
        if (holder != null) {
            holder.updateBlock = new ToggleRowRestart(label, checked, enabledFlag, onChange, changed, defaultsMask);
        }
    }

    /**
     * Narrows a long to a byte after checking that it lies in 0 to 255. value >> 8 must be 0, so
     * 255 passes and becomes the byte -1. 256 fails, and so does any negative value, because the
     * arithmetic shift keeps it negative.
     */
    public static byte checkedByte(long value) {
        Preconditions2.checkArgument(value >> 8 == 0L, "out of range: %s", value);
        return (byte) (int) value;
    }

    /**
     * Runs block's traversal under FilterKeys.KEY so that the ContextNode collects items and
     * filters, then copies the kept items into a new list. Leading separators are dropped, as are
     * separators directly after a kept separator and any item rejected by a filter; finally one
     * trailing separator is removed. With every item passing, separator, A, separator, separator,
     * B, separator becomes A, separator, B.
     */
    public static final StringRangesResult collectRanges(ContextFunction block) {
        ContextNode node = new ContextNode();
        FunctionReference reference = new FunctionReference(1, node, ContextNode.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0,
                (byte) 4);
        DispatchCallback wn = new DispatchCallback(node, (byte) 17);
        DispatchCallback wn1 = new DispatchCallback(wn, (byte) 18);
        TraversalUtils.traverse(block, FilterKeys.KEY, wn1);
        ItemList hq = new ItemList();
        ItemList a = node.items;
        Object[] items = a.items;
        int count = a.size;
        Object o = null;
        int index = 0;
        int first = 1;
        RangeItem previous = null;
        Separator last;
        while (true) {
            last = Separator.INSTANCE;
            if (index >= count) {
                break;
            }
            RangeItem current = (RangeItem) items[index];
            l2: {
                // first stays 1 only while separators are skipped at the start. Any other element
                // clears it, even one a filter then rejects, so a separator that follows a
                // rejected leading item is kept.
                if (first == 0 || current != last) {
                    l3: {
                        if (current != last || previous != last) {
                            if (current != last) {
                                ItemList other = node.filters;
                                Object[] otherItems = other.items;
                                int otherCount = other.size;
                                for (int i2 = 0; i2 < otherCount; i2++) {
                                    if (!(Boolean) ((Callback) otherItems[i2]).invoke(current)) {
                                        break l3;
                                    }
                                }
                            }
                            hq.add(current);
                            first = 0;
                            // previous tracks only kept elements, so the consecutive-separator
                            // test compares against what is actually in the result.
                            previous = current;
                            break l2;
                        }
                    }
                    first = 0;
                }
            }
            index++;
        }
        // Only one trailing separator can remain, because runs of separators were already
        // collapsed.
        if ((RangeItem) (!hq.isEmpty() ? hq.items[hq.size - 1] : o) == last) {
            hq.removeAt(hq.size - 1);
        }
        // The read-only view is created once and cached on the list, so later calls reuse it.
        ListView c1 = hq.view;
        if (c1 == null) {
            c1 = new ListView(hq, (byte) 0);
            hq.view = c1;
        }
        return new StringRangesResult(c1);
    }

    /**
     * Maps each selectable between the selection's start and end to its own selection piece, keyed
     * by selectable id. Both ids are looked up in list through key, and if either is missing the
     * result is empty. Entries are visited in list order from the lower index to the higher. The
     * start and end entries go through zb with true or false and their own offset, the rest go
     * through read, and null results are left out.
     */
    public static final LongObjectMap buildSelectionMap(SelectionBounds zp, ArrayList list, Callback key, SuspendFunction read, Function4 zb) {
        long startKey = zp.start.selectableId;
        SelectionAnchor endBound = zp.end;
        long endKey = endBound.selectableId;
        // A selection inside one selectable needs no lookup: the map holds only zp, under that id.
        if (startKey == endKey) {
            LongObjectMap empty = LongObjectMapKt.emptyLongObjectMap();
            MutableLongObjectMap result = new MutableLongObjectMap();
            result.put(startKey, zp);
            return result;
        }
        int size = list.size();
        boolean reversed = false;
        int startIndex = 0;
        int i1 = 0;
        // Linear search: startIndex counts the entries passed before the match and becomes -1 if
        // none matches. The end search below works the same way.
        while (true) {
            if (i1 >= size) {
                startIndex = -1;
                break;
            }
            Object o = list.get(i1);
            i1++;
            if (((Number) key.invoke(o)).longValue() == startKey) {
                break;
            }
            startIndex++;
        }
        int size1 = list.size();
        int endIndex = 0;
        int i3 = 0;
        while (true) {
            if (i3 >= size1) {
                endIndex = -1;
                break;
            }
            Object o = list.get(i3);
            i3++;
            if (((Number) key.invoke(o)).longValue() == endKey) {
                break;
            }
            endIndex++;
        }
        if (startIndex != -1 && endIndex != -1) {
            int min = Math.min(startIndex, endIndex);
            int max = Math.max(startIndex, endIndex);
            // reversed marks a start that lies after its end in list order. Keys 5, 8, 9, 12 with
            // start 12 and end 8 give indices 3 and 1, reversed true, and visits to 8, 9 and 12.
            if (startIndex > endIndex) {
                reversed = true;
            }
            LongObjectMap empty = LongObjectMapKt.emptyLongObjectMap();
            MutableLongObjectMap result = new MutableLongObjectMap();
            if (min <= max) {
                while (true) {
                    Object o = list.get(min);
                    long longValue = ((Number) key.invoke(o)).longValue();
                    SelectionBounds mapped;
                    // The start test comes first, so with distinct ids each boundary entry gets
                    // exactly one zb call, and every entry between them goes through read.
                    if (longValue == startKey) {
                        mapped = (SelectionBounds) zb.invoke(o, Boolean.TRUE, zp.start.offset, reversed);
                    } else if (longValue == endKey) {
                        mapped = (SelectionBounds) zb.invoke(o, Boolean.FALSE, endBound.offset, reversed);
                    } else {
                        mapped = (SelectionBounds) read.invoke(o, reversed);
                    }
                    if (mapped != null) {
                        result.put(longValue, mapped);
                    }
                    // The loop ends after the entry at max is handled, so both boundaries are
                    // included.
                    if (min == max) {
                        return result;
                    }
                    min++;
                }
            }
            return result;
        }
        LongObjectMap empty = LongObjectMapKt.emptyLongObjectMap();
        empty.getClass();
        return empty;
    }

    /**
     * Returns the insets holder cached for the current view and registers a disposable effect
     * keyed on it. The effect object is rebuilt only when the holder or the view instance changes.
     */
    public static WindowInsetsHolder rememberInsets(Composer composer) {
        View view = (View) composer.consume(CompositionLocals.localView);
        WindowInsetsHolder ov = insetsFor(view);
        boolean changed = composer.changedInstance(ov) | composer.changedInstance(view);
        Object o = composer.rememberedValue();
        if (changed || o == ComposerSentinels.EMPTY) {
            o = new InsetsEffect(ov, view, (byte) 6);
            composer.updateRememberedValue(o);
        }
        Coroutines2.disposableEffect(ov, (Callback) o, composer);
        return ov;
    }

    /**
     * Records where mapped words occur in text. Words split on spaces are looked up in map. A hit
     * whose id is 1 to 100 letters, digits, underscores or hyphens adds an inclusive code-point
     * range "start-end" under that id, with groups kept in first-seen order. The groups are joined
     * with "/" through the Decoder formatter. An empty map, or a result longer than 2000
     * characters, gives "".
     */
    public static String buildEmoteRanges(String text, Map map) {
        if (!map.isEmpty()) {
            LinkedHashMap grouped = new LinkedHashMap<>();
            Pattern pattern = Pattern.compile("^[0-9A-Za-z_-]{1,100}$");
            pattern.getClass();
            int offset = 0;
            for (String word : (List<String>) StringRanges.split(text, new char[]{' '}, 0, 6)) {
                int codePointCount = word.codePointCount(0, word.length());
                String key = (String) map.get(word);
                if (key != null && pattern.matcher(key).matches()) {
                    Object o = grouped.get(key);
                    if (o == null) {
                        o = new ArrayList<>();
                        grouped.put(key, o);
                    }
                    ((Collection) o).add(offset + "-" + (offset + codePointCount - 1));
                }
                // The extra 1 covers the space after each word, so offsets stay in code points of
                // the whole text. With Kappa mapped, "hi Kappa Kappa" gives ranges 3-7 and 9-13:
                // offsets 0, 3 and 9, with 5 code points per Kappa.
                codePointCount++;
                offset += codePointCount;
            }
            Set entries = grouped.entrySet();
            entries.getClass();
            String result = ListUtils.joinToString((Iterable) entries, "/", null, null, new Decoder((byte) 10), 30);
            if (result.length() <= 2000) {
                return result;
            }
        }
        return "";
    }

    /**
     * Throws the job's cancellation exception when the context holds a job that is no longer
     * active. A context without a job passes without any effect.
     */
    public static final void ensureActive(CoroutineContext context) {
        Job job = (Job) context.get(TextAlignmentDefaults.jobKey);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static final boolean pointerIdEquals(long a, long b) {
        return a == b;
    }

    // Approximate cube root: bit-level initial guess refined by two Newton steps.
    public static final float fastCbrt(float value) {
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
        // Each step computes y - (y - x / y²) / 3, which equals (2y + x / y²) / 3. For x = 8 and y
        // = 2 the step returns 2 unchanged.
        float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Finds the index after the grapheme at index. When emoji support is loaded, the emoji
     * processor scans up to 16 characters on each side of index with a BoundaryCallback, and that
     * callback's end is used. An index outside the text, or an end of -1, falls back to the
     * platform character BreakIterator's following(index).
     */
    public static final int nextGraphemeBoundary(String text, int index) {
        EmojiSupport gx = loadedEmojiSupport();
        Integer result = null;
        if (gx != null) {
            Preconditions.checkState("Not initialized yet", gx.loadState() == 1);
            Preconditions.checkNotNull(text, "charSequence cannot be null");
            EmojiProcessor b = gx.metadata.processor;
            b.getClass();
            int spanEnd;
            l1: {
                if (index >= 0 && index < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpan[] spans = spanned.getSpans(index, index + 1, EmojiSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break l1;
                        }
                    }
                    // The window is clamped to the text: index 40 in 100 characters scans 24 to
                    // 56, while index 5 scans 0 to 21.
                    spanEnd = ((BoundaryCallback) b.process(text, Math.max(0, index - 16), Math.min(text.length(), index + 16), Integer.MAX_VALUE, true,
                            new BoundaryCallback(index))).end;
                } else {
                    spanEnd = -1;
                }
            }
            Integer spanResult = spanEnd;
            if (spanEnd != -1) {
                result = spanResult;
            }
        }
        if (result != null) {
            return result;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(index);
    }

    /**
     * Works like nextGraphemeBoundary in reverse. Emoji support searches backward from index - 1,
     * clamped at 0, and a -1 result falls back to BreakIterator.preceding(index).
     */
    public static final int previousGraphemeBoundary(String text, int index) {
        EmojiSupport gx = loadedEmojiSupport();
        Integer result = null;
        if (gx != null) {
            Integer found = gx.findPreviousBoundary(text, Math.max(0, index - 1));
            if (found.intValue() != -1) {
                result = found;
            }
        }
        if (result != null) {
            return result;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(index);
    }

    /**
     * Measures text bounds with metric-affecting spans applied. If no such span changes within
     * start to end, the paint measures the whole range at once. Otherwise each run between span
     * transitions is measured with a copy of paint that only that run's non-empty spans update.
     * The run widths are added up, and top and bottom take the extremes starting from a zero rect,
     * so the result always includes y 0.
     */
    public static final Rect getTextBounds(TextPaint paint, CharSequence sequence, int start, int end) {
        if (sequence instanceof Spanned) {
            Spanned spanned = (Spanned) sequence;
            // Starting from start - 1 catches a span that begins exactly at start. If the first
            // transition is end itself, no span changes inside the range and the direct
            // measurement is enough.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect rect = new Rect();
                Rect rect1 = new Rect();
                TextPaint paint1 = new TextPaint();
                int nextSpanTransition;
                for (; start < end; start = nextSpanTransition) {
                    nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
                    // The copy is reset from paint for each run so that one run's spans do not
                    // carry into the next.
                    paint1.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(paint1);
                        }
                    }
                    // SDK 29 and above measure the CharSequence directly; older releases are given
                    // a String.
                    if (Build.VERSION.SDK_INT >= 29) {
                        paint1.getTextBounds(sequence, start, nextSpanTransition, rect1);
                    } else {
                        paint1.getTextBounds(sequence.toString(), start, nextSpanTransition, rect1);
                    }
                    // left stays 0, so right ends up as the sum of the run widths rather than a
                    // left/right pair reported by the paint.
                    int right = rect.right;
                    rect.right = rect1.width() + right;
                    rect.top = Math.min(rect.top, rect1.top);
                    rect.bottom = Math.max(rect.bottom, rect1.bottom);
                }
                return rect;
            }
        }
        Rect rect = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            paint.getTextBounds(sequence, start, end, rect);
            return rect;
        }
        paint.getTextBounds(sequence.toString(), start, end, rect);
        return rect;
    }

    /**
     * Returns the emoji support instance only when it is configured and its load state is 1.
     * Otherwise it returns null, which sends both boundary helpers to BreakIterator.
     */
    public static final EmojiSupport loadedEmojiSupport() {
        if (EmojiSupport.isConfigured()) {
            EmojiSupport gx = EmojiSupport.get();
            if (gx.loadState() == 1) {
                return gx;
            }
        }
        return null;
    }

    /**
     * Unlike isActive, a context without a job is an error here and goes to
     * ExceptionUtil.illegalState.
     */
    public static final Job getJob(CoroutineContext context) {
        Job job = (Job) context.get(TextAlignmentDefaults.jobKey);
        if (job != null) {
            return job;
        }
        ExceptionUtil.illegalState(context, "Current context doesn't contain Job in it: ");
        return null;
    }

    /**
     * Creates one holder per view, on first request. The weak keys let a view be collected, and
     * the lock covers lookup and insert together, so two threads cannot create two holders for the
     * same view.
     */
    public static WindowInsetsHolder insetsFor(View view) {
        WeakHashMap cache = WindowInsetsHolder.cache;
        WindowInsetsHolder result;
        synchronized (cache) {
            Object o = cache.get(view);
            if (o == null) {
                o = new WindowInsetsHolder(view);
                cache.put(view, o);
            }
            result = (WindowInsetsHolder) o;
        }
        return result;
    }

    // Last element reached when stepping from value towards bound with the given step.
    public static final int progressionLastElement(int value, int bound, int step) {
        // Positive step example: value 0, bound 10, step 3. bound mod 3 is 1 and value mod 3 is 0,
        // so the difference is 1 and the result is 9 (0, 3, 6, 9). Starting at 1, the difference
        // is 0 and the result is 10. Each remainder is shifted into 0 to step - 1 first, so
        // negative inputs give the same results.
        if (step > 0) {
            if (value < bound) {
                int b1 = bound % step;
                int b2 = b1 < 0 ? b1 + step : b1;
                int v1 = value % step;
                int v2 = (b2 - (v1 < 0 ? v1 + step : v1)) % step;
                return bound - (v2 < 0 ? v2 + step : v2);
            }
        } else {
            // A zero step is reported through Errors.illegalArgument.
            if (step >= 0) {
                Errors.illegalArgument("Step is zero.");
                return 0;
            }
            // Negative step example: value 10, bound 0, step -3. value mod 3 is 1 and bound mod 3
            // is 0, so the result is 0 + 1 = 1 (10, 7, 4, 1).
            if (value > bound) {
                int positiveStep = -step;
                int v1 = value % positiveStep;
                int v2 = v1 < 0 ? v1 + positiveStep : v1;
                int b1 = bound % positiveStep;
                int b3 = (v2 - (b1 < 0 ? b1 + positiveStep : b1)) % positiveStep;
                return (b3 < 0 ? b3 + positiveStep : b3) + bound;
            }
        }
        // When value is not before bound in the step's direction, bound itself is returned.
        return bound;
    }

    public static SettingsStore settings() {
        // Every call reads the same lazily created SettingsStore.
        return (SettingsStore) SettingsStore.lazyInstance.getValue();
    }

    public static final DisposableHandle attachHandler(Job job, boolean cancelFlag, JobNode handler) {
        // JobSupport instances take the internal completion path. Any other Job gets the public
        // invokeOnCompletion with the handler's onCancelling flag, cancelFlag, and a reference to
        // the handler's invoke method.
        if (job instanceof JobSupport) {
            return ((JobSupport) job).invokeOnCompletionInternal$kotlinx_coroutines_core(cancelFlag, handler);
        }
        return job.invokeOnCompletion(handler.getOnCancelling(), cancelFlag, new FunctionReference(1, handler, JobNode.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte) 1));
    }

    /**
     * A context with no job counts as active, so callers keep going outside a job.
     */
    public static final boolean isActive(CoroutineContext context) {
        Job job = (Job) context.get(TextAlignmentDefaults.jobKey);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }
    /** The platform's back event as one step of the gesture (BackEventCompat). */
    public static BackGesture convertBackEvent(android.window.BackEvent event) {
        // Fields are in the same order as in toBackGesture, but the frame time is read without a
        // version check.
        return new BackGesture(event.getSwipeEdge(), event.getProgress(), event.getTouchX(), event.getTouchY(),
                BackEvents.frameTimeMillis(event));
    }
}
