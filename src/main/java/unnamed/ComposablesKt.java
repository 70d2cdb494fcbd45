/*
 * Builds text composables, a badge placeholder and a toggle button on top of a composer, plus
 * helpers that return border and offset modifiers and a closed outline path with stepped corners.
 * Each composable packs per-argument change results into a dirty mask and asks
 * composer.shouldExecute whether its body must run. It resolves defaulted arguments between
 * startDefaults and endDefaults, then hands the result to TextComposables or to a layout node.
 * Color and text style defaults are read from the two static holders, which ToggleButton rebinds
 * for its content. After endRestartGroup, each composable stores a restart object with its
 * resolved arguments and the caller's changed and defaultMask values.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class ComposablesKt {
    /**
     * Read as a ColorValue whenever a color argument is defaulted; it starts from
     * ContentColorDefault.INSTANCE, and ToggleButton rebinds it to the role's content color.
     */
    public static final ShapeHolder LocalContentColor;
    /**
     * Read when a style argument is defaulted; its first value comes from a factory that builds a
     * size 14, weight 400 style, and ToggleButton rebinds it to a weight 600 style.
     */
    public static final ShapeHolder LocalTextStyle;

    static {
        ContentColorDefault contentColorDefault = ContentColorDefault.INSTANCE;
        LocalContentColor = new ShapeHolder(contentColorDefault, (byte) 0);
        Function0 serviceFactory = () -> AppTheme.textStyle(14.0f, 400);
        LocalTextStyle = new ShapeHolder(serviceFactory, (byte) 0);
    }

    /**
     * Shows styled text that may shrink to fit: the allowed size runs from the style's font size
     * down to that size times outlineWidth, in steps of 0.25. Only text and style are compared for
     * changes.
     */
    public static final void SubtitleText(StyledText text, TextAppearance style, long color, UiModifier modifier, float outlineWidth, ComposeContext composer, int changed) {
        composer.startRestartGroup(1241346336);
        // Slots are 3 bits wide above bit 0: text uses 0xe (4 changed, 2 unchanged) and style uses
        // 0x70 (32 or 16). The fixed 0xc80 sets color's low bit 128 and fills the modifier slot
        // 0xc00 without comparing either.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(style) ? 32 : 16) | 0xc80;
        UiModifier modifier2;
        // 0x2493 picks bit 0 and the low bit of each slot, so the second argument is false only
        // when the low bits 2, 16, 128, 1024 and 8192 are all set and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            int dirty2;
            // Unless the caller set bit 0 of changed and the defaults are still valid, the passed
            // color is replaced by LocalContentColor and the modifier by EmptyModifier, whatever
            // was passed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                dirty2 = dirty & ~0x380;
            } else {
                color = ((ColorValue) composer.read(LocalContentColor)).value;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                dirty2 = dirty & ~0x380;
                modifier2 = emptyModifier;
            }
            composer.endDefaults();
            long fontSize = style.spanStyle.fontSize;
            TextAppearance copyStyle = TextAppearance.copy(style, color, 0L, 0L, null, null, 0, 0L, 16777214);
            TextUnitMath.requireSpecified(fontSize);
            // Worked example: a font size of 14 with outlineWidth 0.7 gives a minimum of 9.8.
            // Masking fontSize with 0xff00000000 keeps its unit bits, so the minimum has the same
            // unit as the style.
            long minFontSize = TextUnitMath.pack(TextUnit.getFloatValue(fontSize) * outlineWidth, fontSize & 0xff00000000L);
            // The step is 0.25 with the fixed unit bits 1L<<32 (4294967296L) rather than the
            // style's own unit.
            long stepSize = TextUnitMath.pack(0.25F, 4294967296L);
            AutoSizeSteps autoSize = new AutoSizeSteps(minFontSize, fontSize, stepSize);
            // Only text's slot (dirty2 & 0xe) comes from this call's mask; the other flag bits and
            // the final 936 are constants.
            TextComposables.annotatedText(text, modifier2, copyStyle, 2, false, 1, 0, null, autoSize, composer, dirty2 & 0xe | 0x186030, 936);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateHolder scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new SubtitleTextRestart(text, style, color, modifier2, outlineWidth, changed);
    }

    /**
     * Shrink-to-fit text for a plain String, as in SubtitleText, except that style, color and
     * modifier can be defaulted through defaultMask bits 2, 4 and 8, and the minimum size is the
     * font size times minScale.
     */
    public static final void LabelText(String text, TextAppearance style, long color, UiModifier modifier, float minScale, ComposeContext composer, int changed, int defaultMask) {
        text.getClass();
        composer.startRestartGroup(-2045497794);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        int styleBit;
        TextAppearance style2;
        // A defaulted style is not compared and gets 16 in its slot; a defaulted color gets 128
        // the same way below.
        if ((defaultMask & 2) == 0) {
            style2 = style;
            if (composer.changed(style)) {
                styleBit = 32;
            } else {
                styleBit = 16;
            }
        } else {
            style2 = style;
            styleBit = 16;
        }
        int dirty2 = dirty | styleBit;
        int colorBit;
        if ((defaultMask & 4) == 0 && composer.changedLong(color)) {
            colorBit = 256;
        } else {
            colorBit = 128;
        }
        int dirty3 = dirty2 | colorBit;
        int modifierDefault = defaultMask & 8;
        int dirty4;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            dirty4 = dirty3 | 0xc00;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty4 = dirty3 | (composer.changed(modifier) ? 2048 : 1024);
        }
        if (composer.shouldExecute(dirty4 & 1, (dirty4 & 0x2493) != 9362)) {
            composer.startDefaults();
            // Skipping the defaults group keeps every argument as passed and only clears the slots
            // of a defaulted style or color.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultMask & 2) != 0) {
                    dirty4 &= ~0x70;
                }
                dirty4 = (defaultMask & 4) != 0 ? dirty4 & ~0x380 : dirty4;
            } else {
                if ((defaultMask & 2) != 0) {
                    style2 = (TextAppearance) composer.read(LocalTextStyle);
                    dirty4 &= ~0x70;
                }
                if ((defaultMask & 4) != 0) {
                    color = ((ColorValue) composer.read(LocalContentColor)).value;
                    dirty4 &= ~0x380;
                }
                modifier2 = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifier2;
            }
            composer.endDefaults();
            long fontSize = style2.spanStyle.fontSize;
            TextAppearance copyStyle = TextAppearance.copy(style2, color, 0L, 0L, null, null, 0, 0L, 16777214);
            TextUnitMath.requireSpecified(fontSize);
            // Example: a size of 16 with minScale 0.5 gives a minimum of 8 in the style's unit.
            long minFontSize = TextUnitMath.pack(TextUnit.getFloatValue(fontSize) * minScale, 0xff00000000L & fontSize);
            long stepSize = TextUnitMath.pack(0.25F, 4294967296L);
            // dirty4 >> 6 & 0x70 moves the modifier slot (0xc00) into the second slot, which
            // matches modifier's place as plainText's second argument; text's slot 0xe stays where
            // it is.
            TextComposables.plainText(text, modifier2, copyStyle, 2, false, 1, 0, new AutoSizeSteps(minFontSize, fontSize, stepSize), composer, dirty4 & 0xe | 0x186000 | dirty4 >> 6 & 0x70, 424);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateHolder scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new LabelTextRestart(text, style2, color, modifier2, minScale, changed, defaultMask);
    }

    /**
     * Emits a layout node sized 15 with a remembered click callback and padding, aligned by
     * CacheDefaults2.contentAlignment. The node holds one short label in the badge text color at
     * size 9.5 and weight 800.
     */
    public static final void ErrorPlaceholder(int changed, ComposeContext composer) {
        composer.startRestartGroup(1189927566);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            UiModifier sized = SizeModifiers.size(EmptyModifier.INSTANCE, 15.0F);
            // rememberedValue yields ComposerSentinels.EMPTY until a value is stored, so the
            // Joiner is built once and reused on later runs.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = new Joiner((byte) 20);
                composer.updateRememberedValue(remembered);
            }
            UiModifier clipped = MediaModule.paddingDefault(ChatComposeUtilsKt.modifierWithClickable(sized, (Callback) remembered), 4.0F, 0.0F, 2);
            MeasurePolicy policy = BoxLayouts.measurePolicy(CacheDefaults2.contentAlignment, false);
            int composeHashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeState currentCompositionLocalMap = composer.currentLocalMap();
            UiModifier background = ColorMath.materialize(composer, clipped);
            NodeFactory.COMPANION.getClass();
            // The node is created when the composer is inserting and reused otherwise. The measure
            // policy, the local map and the compound-key hash are set before commitNode, and the
            // modifier after it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.sharedPolicy, composer, policy);
            Updater.set(NodeSetters.stateListPolicy, composer, currentCompositionLocalMap);
            Integer hash = composeHashCode;
            Updater.set(NodeSetters.mutablePolicy, composer, hash);
            Updater.commitNode(composer);
            Updater.set(NodeSetters.rangeSpanPolicy, composer, background);
            String label = Strings.get("\u042d\u0424\u0418\u0420");
            AssetManager assets = AssetHolder.assets;
            // Flags 24960 (0x6180) fill the color and letter-spacing slots, so BasicText skips
            // comparing them. Mask 40 (8 | 32) defaults modifier and maxLines, so with changed bit
            // 0 clear the passed 0 becomes Integer.MAX_VALUE.
            BasicText(label, AppTheme.textStyle(9.5f, 800), ColorValue.BADGE_TEXT, null, 0.7f, 0, composer, 24960, 40);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateHolder scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new IntRestartLambdas(changed, (byte) 14);
    }

    /**
     * Button whose content lambda receives the role's content color and a weight 600 text style,
     * at 12.5 when compact and 14 otherwise. defaultMask bits 2 to 0x20 default modifier,
     * colorRole, compact, active and size to EmptyModifier, ColorRole.button, false, false and
     * null; onClick and content have no default.
     */
    public static final void ToggleButton(Action onClick, UiModifier modifier, ColorRole colorRole, boolean compact, boolean active, Dimension size, ComposableFunction3 content, ComposeContext composer, int changed, int defaultMask) {
        onClick.getClass();
        content.getClass();
        composer.startRestartGroup(-884733313);
        int dirty;
        // Each argument is compared only when the caller left its slot in changed at zero;
        // otherwise the caller's bits pass through unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultMask & 2;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int colorRoleDefault = defaultMask & 4;
        if (colorRoleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // colorRole is compared by ordinal, with -1 standing for null.
            dirty |= composer.changedInt(colorRole == null ? -1 : colorRole.ordinal()) ? 256 : 128;
        }
        int compactDefault = defaultMask & 8;
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(compact) ? 2048 : 1024;
        }
        int activeDefault = defaultMask & 0x10;
        if (activeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(active) ? 16384 : 8192;
        }
        int sizeDefault = defaultMask & 0x20;
        Dimension size2;
        if (sizeDefault != 0) {
            dirty |= 0x30000;
            size2 = size;
        } else if ((0x30000 & changed) == 0) {
            size2 = size;
            dirty |= composer.changed(size) ? 131072 : 65536;
        } else {
            size2 = size;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        ColorRole role;
        // 0x92493 covers bit 0 and the low bit of each of the seven slots, so the second argument
        // is false only when all seven low bits are set and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            if (colorRoleDefault != 0) {
                role = ColorRole.button;
            } else {
                role = colorRole;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            if (activeDefault != 0) {
                active = false;
            }
            if (sizeDefault != 0) {
                size2 = null;
            }
            // The three remembered values come from consecutive rememberedValue calls with no key,
            // so only call order tells them apart. The effect object closes over the interactions
            // and the Boolean state, which starts false.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                remembered = new ClickInteractions();
                composer.updateRememberedValue(remembered);
            }
            ClickInteractions interactions = (ClickInteractions) remembered;
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = StateFactory.mutable(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableValue flagState = (MutableValue) rememberedState;
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new EffectLambdas(interactions, flagState, null, (byte) 13);
                composer.updateRememberedValue(rememberedEffect);
            }
            x7.j((xb1) rememberedEffect, composer, interactions);
            AssetManager assets = AssetHolder.assets;
            long contentColor = AppTheme.colorsFor(role).content;
            ColorValue colorValue = new ColorValue(contentColor);
            LocalBinding colorBinding = LocalContentColor.provide(colorValue);
            float fontSize = compact ? 12.5F : 14.0F;
            LocalBinding[] bindings = new LocalBinding[2];
            bindings[0] = colorBinding;
            TextAppearance textStyle = AppTheme.textStyle(fontSize, 600);
            bindings[1] = LocalTextStyle.provide(textStyle);
            // The two bindings are passed along with a lambda remembered under key 1721159103,
            // which receives every resolved argument plus the interactions and the flag state.
            MediaModule.provideLocals(bindings, TextComposables.rememberLambda(1721159103, new ToggleButtonContent(active, modifier2, size2, compact, role, interactions, onClick, content, flagState), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
            role = colorRole;
        }
        ScopeUpdateHolder scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new ToggleButtonRestart(onClick, modifier2, role, compact, active, size2, content, changed, defaultMask);
    }

    /**
     * Shows text upper-cased in the label color at size 10.5, weight 600 and letter spacing 1.3.
     * It uses the same flags as ErrorPlaceholder, so maxLines resolves to Integer.MAX_VALUE.
     */
    public static final void UppercaseLabel(String text, ComposeContext composer, int changed) {
        int dirty;
        composer.startRestartGroup(581378104);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            String strUpperCase = text.toUpperCase(Locale.ROOT);
            strUpperCase.getClass();
            AssetManager assets = AssetHolder.assets;
            long labelColor = AppTheme.labelColor;
            BasicText(strUpperCase, AppTheme.textStyle(10.5f, 600), labelColor, null, 1.3f, 0, composer, 24960, 40);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateHolder scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new StringRestartLambdas(text, changed, (byte) 1);
    }

    /** BasicText under the name the queue and PLUS rows call it by; their style is a TextStyle. */
    public static final void text(String text, ra4 style, long color, UiModifier modifier, float letterSpacing, int maxLines, ComposeContext composer, int changed, int defaultMask) {
        // The cast throws ClassCastException when style is not a TextAppearance.
        BasicText(text, (TextAppearance) style, color, modifier, letterSpacing, maxLines, composer, changed, defaultMask);
    }

    /**
     * Text for a plain String where every argument after text can be defaulted: defaultMask bits
     * 2, 4, 8, 0x10 and 0x20 select LocalTextStyle, LocalContentColor, EmptyModifier, letter
     * spacing 0 and Integer.MAX_VALUE lines.
     */
    public static final void BasicText(String text, TextAppearance style, long color, UiModifier modifier, float letterSpacing, int maxLines, ComposeContext composer, int changed, int defaultMask) {
        text.getClass();
        composer.startRestartGroup(1170797862);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        TextAppearance style2;
        // A defaulted style or color is marked unchanged without comparison.
        if ((changed & 0x30) == 0) {
            int styleBit;
            if ((defaultMask & 2) == 0) {
                style2 = style;
                if (composer.changed(style)) {
                    styleBit = 32;
                } else {
                    styleBit = 16;
                }
            } else {
                style2 = style;
                styleBit = 16;
            }
            dirty |= styleBit;
        } else {
            style2 = style;
        }
        if ((changed & 0x180) == 0) {
            int colorBit;
            if ((defaultMask & 4) == 0 && composer.changedLong(color)) {
                colorBit = 256;
            } else {
                colorBit = 128;
            }
            dirty |= colorBit;
        }
        int modifierDefault = defaultMask & 8;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int spacingDefault = defaultMask & 0x10;
        if (spacingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(letterSpacing) ? 16384 : 8192;
        }
        int maxLinesDefault = defaultMask & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInt(maxLines) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and the low bit of the six slots, so the second argument is false
        // only when all six low bits are set and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            // Skipping the defaults group keeps the passed arguments, including the ones marked as
            // defaulted, and only clears the style and color slots.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultMask & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaultMask & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if ((defaultMask & 2) != 0) {
                    style2 = (TextAppearance) composer.read(LocalTextStyle);
                    dirty &= ~0x70;
                }
                if ((defaultMask & 4) != 0) {
                    color = ((ColorValue) composer.read(LocalContentColor)).value;
                    dirty &= ~0x380;
                }
                if (modifierDefault != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                if (spacingDefault != 0) {
                    letterSpacing = 0.0F;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
            }
            // The flags for plainText keep text's slot 0xe, move modifier's slot 0xc00 down by 6
            // into 0x70, and move maxLines' slot 0x30000 up by 3 into 0x380000. A nonzero spacing
            // such as 1.3 is packed as 1.3 with the unit bits 1L<<32.
            composer.endDefaults();
            // A letter spacing of zero keeps the spacing of the style.
            TextComposables.plainText(text, modifier2, TextAppearance.copy(style2, color, 0L, letterSpacing == 0.0F ? style2.spanStyle.letterSpacing : TextUnitMath.pack(letterSpacing, 4294967296L), null, null, 0, 0L, 16777086),
                    2, false, maxLines, 0, null, composer, dirty & 0xe | 0x6000 | dirty >> 6 & 0x70 | dirty << 3 & 0x380000, 936);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateHolder scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new BasicTextRestart(text, style2, color, modifier2, letterSpacing, maxLines, changed, defaultMask);
    }

    /**
     * Styled text whose style is always supplied and compared; defaultMask bits 4, 8 and 0x10
     * default color, modifier and maxLines. The style is copied with the resolved color before it
     * goes to annotatedText.
     */
    public static final void AnimatedIcon(StyledText icon, TextAppearance style, long color, UiModifier modifier, int maxLines, ComposeContext composer, int changed, int defaultMask) {
        composer.startRestartGroup(-1582393758);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(style) ? 32 : 16);
        int colorBit;
        if ((defaultMask & 4) == 0 && composer.changedLong(color)) {
            colorBit = 256;
        } else {
            colorBit = 128;
        }
        int dirty2 = dirty | colorBit;
        int modifierDefault = defaultMask & 8;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            dirty2 |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty2 |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int maxLinesDefault = defaultMask & 0x10;
        if (maxLinesDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changedInt(maxLines) ? 16384 : 8192;
        }
        // This is the same five-slot test as in SubtitleText.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = (defaultMask & 4) != 0 ? dirty2 & ~0x380 : dirty2;
            } else {
                if ((defaultMask & 4) != 0) {
                    color = ((ColorValue) composer.read(LocalContentColor)).value;
                    dirty2 &= ~0x380;
                }
                modifier2 = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifier2;
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
            }
            composer.endDefaults();
            // The flags keep the icon slot 0xe, move the modifier slot down by 6 into 0x70, and
            // move the maxLines slot 0x6000 up by 6 into 0x380000.
            TextComposables.annotatedText(icon, modifier2, TextAppearance.copy(style, color, 0L, 0L, null, null, 0, 0L, 16777214), 2, false, maxLines, 0, null, null, composer,
                    dirty2 & 0xe | 0x6000 | dirty2 >> 6 & 0x70 | dirty2 << 6 & 0x380000, 1960);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateHolder scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new AnimatedIconRestart(icon, style, color, modifier2, maxLines, changed, defaultMask);
    }

    /**
     * There are no arguments for border kind or visibility. Bit 4 of defaultMask selects kind 1
     * (otherwise 2), bit 8 sets showBorder to false, and bit 2 gives width 2. Example: mask 6
     * gives width 2, kind 1 and showBorder true.
     */
    public static UiModifier withBorder$default(UiModifier modifier, ColorRole colorRole, float width, int defaultMask) {
        float borderWidth = (defaultMask & 2) != 0 ? 2.0F : width;
        int borderKind = (defaultMask & 4) != 0 ? 1 : 2;
        boolean showBorder = (defaultMask & 8) == 0;
        modifier.getClass();
        colorRole.getClass();
        ColorSet colors = AppTheme.colorsFor(colorRole);
        return ChatComposeUtilsKt.modifierWithClickable(modifier, new BorderDrawer(borderWidth, borderKind, showBorder, colors));
    }

    public static final UiModifier withOffset(UiModifier modifier, float offset) {
        modifier.getClass();
        return modifier.then(new OffsetElement(offset));
    }

    /**
     * Collects points clockwise in screen coordinates. The top-left staircase runs from the left
     * edge to the top edge and the top-right one from the top edge down the right edge. Then come
     * either the two bottom corners as plain points or two more staircases, and straight lines
     * join them all into a closed path.
     */
    public static final Canvas2 buildOutlinePath(Rect2 rect, float stepSize, int steps, boolean flatBottom) {
        float bottom = rect.bottom;
        ArrayList<LongValue> points = new ArrayList<>();
        // The top-right list is reversed, so both top lists run left to right along the top edge.
        ListUtils2.addAll(points, buildPathPoints(steps, stepSize, rect.left, rect.top, 1.0f, 1.0f, true));
        ListUtils2.addAll(points, buildPathPoints(steps, stepSize, rect.right, rect.top, -1.0f, 1.0f, false));
        float right = rect.right;
        if (flatBottom) {
            // y's raw bits are masked to 32 bits before the OR; without the mask, sign extension
            // of a negative bit pattern would overwrite x in the high half.
            long bottomRight = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
            points.add(new LongValue(bottomRight));
            long bottomLeft = (long) Float.floatToRawIntBits(rect.left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
            points.add(new LongValue(bottomLeft));
        } else {
            // The bottom-right list runs from the right edge to the bottom edge, and the reversed
            // bottom-left list runs from the bottom edge to the left edge, which continues the
            // clockwise order.
            ListUtils2.addAll(points, buildPathPoints(steps, stepSize, right, rect.bottom, -1.0f, -1.0f, true));
            ListUtils2.addAll(points, buildPathPoints(steps, stepSize, rect.left, rect.bottom, 1.0f, -1.0f, false));
        }
        Canvas2 canvas = PathFactory.newPath();
        Path path = canvas.path;
        LongValue first = points.get(0);
        first.getClass();
        // points always holds at least one entry, because buildPathPoints always adds its start
        // point, so reading index 0 cannot fail.
        float startX = Float.intBitsToFloat((int) (first.value >> 32));
        LongValue firstAgain = points.get(0);
        firstAgain.getClass();
        path.moveTo(startX, Float.intBitsToFloat((int) (firstAgain.value & 0xffffffffL)));
        // The first point is dropped because moveTo already used it; close then joins the last
        // point back to the first.
        for (LongValue point : (List<LongValue>) CollectionsKt.drop(points, 1)) {
            long packed = point.value;
            path.lineTo(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
        }
        path.close();
        return canvas;
    }

    // Each point packs x into the high 32 bits and y into the low 32 bits of a long.
    public static final List buildPathPoints(int steps, float stepSize, float startX, float startY, float dirX, float dirY, boolean forward) {
        // Example with steps 2, stepSize 4, start (0, 0), dirX 1 and dirY 1: the points are (0,
        // 8), (4, 8), (4, 4), (8, 4) and (8, 0). That is 1 + 2 × steps points, running from
        // (startX, startY + steps × dirY × stepSize) to (startX + steps × dirX × stepSize,
        // startY).
        ArrayList<LongValue> points = new ArrayList<>();
        long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(steps * dirY * stepSize + startY) & 0xffffffffL;
        points.add(new LongValue(start));
        int step = 1;
        // With steps of 0 or less the loop is skipped and only the start point is returned.
        if (1 <= steps) {
            while (true) {
                float x = step * dirX * stepSize + startX;
                int remaining = steps - step;
                // Each step adds the outer point at the previous height, then the inner point one
                // step closer to startY at the same x.
                float y = (remaining + 1) * dirY * stepSize + startY;
                long outer = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                points.add(new LongValue(outer));
                long inner = (long) Float.floatToRawIntBits(x) << 32
                        | Float.floatToRawIntBits(remaining * dirY * stepSize + startY) & 0xffffffffL;
                points.add(new LongValue(inner));
                if (step == steps) {
                    break;
                }
                step++;
            }
        }
        // A reversed list runs from the end on the startY line back to the start point.
        if (forward) {
            return points;
        }
        return CollectionsKt.reversed(points);
    }
}
