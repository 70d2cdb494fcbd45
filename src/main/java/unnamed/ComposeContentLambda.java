/*
 * Bundles many small composable bodies and one fling-snap calculation behind a single
 * three-argument function. The byte kind picks the branch in invoke, and firstArg and secondArg
 * carry the values that branch captured. Most branches receive a scope, a Composer and change
 * flags. They run only when the composer asks them to and otherwise call skipToGroupEnd. While
 * running, they keep callbacks and state in remembered slots, create them when a slot still holds
 * ComposerEmpty.INSTANCE, rebuild them when their keys report a change, then emit layout nodes or
 * text. Kinds 15 and 17 return a Modifier, kind 10 returns a float, and kind 21 edits a Spannable
 * instead of composing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Each instance holds one kind and two untyped captures. Every branch casts them to the types it
 * expects, so a caller that pairs a kind with the wrong captures gets a ClassCastException only
 * when invoke runs.
 */
public final class ComposeContentLambda implements ThreeArgFunction {
   /**
    * Branch selector read by invoke. Values 15 to 21 delegate to the private helpers. Every value
    * without its own case, including anything above 21 and any negative value, falls to the
    * message-history default branch.
    */
   public final byte kind;
   /**
    * First capture. Its type depends on kind: for example, a dismiss callback for kind 0, a pager
    * for kind 10, or the Spannable for kind 21.
    */
   public final Object firstArg;
   /**
    * Second capture, typed per kind like firstArg: for example, the content lambda for kind 0, the
    * layout direction for kind 10, or the typeface owner for kind 21.
    */
   public final Object secondArg;
   public ComposeContentLambda(Object firstArg, Object secondArg, byte kind) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Takes the kind first and the two captures in reverse order compared with the other
    * constructor. The placeholder flag is never read.
    */
   public ComposeContentLambda(byte kind, Object secondArg, Object firstArg,
                               boolean placeholder) {
      this.kind = kind;
      this.secondArg = secondArg;
      this.firstArg = firstArg;
   }

    /**
     * Kind 15 wraps the incoming modifier with a callback bound to a remembered PositionHolder and
     * with two pointer-input layers. It returns the resulting Modifier instead of Unit. The
     * replace group opened here is closed by endBlock(false) just before returning, which keeps
     * the caller's group structure balanced.
     */
    private final Object buildSessionFlow(Object receiver,
                                                 Object p1,
                                                 Object p2) {
      AnimationController controller = (AnimationController) this.secondArg;
      ContentLambda2 onEnd = (ContentLambda2) this.firstArg;
      Modifier modifier = (Modifier) receiver;
      Composer c = (Composer) p1;
      ((Integer) p2).getClass();
      modifier.getClass();
      c.startReplaceGroup(-284650743);
      Object remembered = c.rememberedValue();
      // A slot that still holds ComposerEmpty.INSTANCE has never been written. The holder is
      // therefore created on the first composition, and the same instance is read back on every
      // later one.
      if (remembered == ComposerEmpty.INSTANCE) {
         remembered = new PositionHolder();
         c.updateRememberedValue(remembered);
      }
      PositionHolder holder = (PositionHolder) remembered;
      holder.getClass();
      // Layers apply in a fixed order: the holder callback, then a pointer input keyed by
      // controller, then a second pointer input keyed by Unit that carries the scroll lambda with
      // holder, controller and onEnd.
      Modifier withHolder = Modifiers.pointerInput(
              UiKit.withCallback(modifier, new TaggedLambda(holder, (byte) 24)),
              controller, new ScrollBound(controller, (byte) 4));
      ScrollLambda scrollLambda = new ScrollLambda(holder, controller, onEnd, (byte) 0);
      Modifier result = Modifiers.pointerInput(withHolder, Unit.INSTANCE, scrollLambda);
      c.endBlock(false);
      return result;
   }

    /**
     * Kind 16 emits one toggle button per option. Each option is an HttpResponse whose first is
     * the stored value and whose second is the visible label. Example: options (a, "A") and (b,
     * "B") with the selected state holding b draw A as a plain button and B as primary.
     */
    private final Object renderChoiceButtons(Object receiver,
                                                    Object p1,
                                                    Object p2) {
      List options = (List) this.firstArg;
      Lazy selected = (Lazy) this.secondArg;
      ContentScope scope = (ContentScope) receiver;
      Composer c = (Composer) p1;
      int changedFlags = (Integer) p2;
      scope.getClass();
      // Bit 0 and the 0x11 mask tell the composer whether this call may be skipped. When
      // shouldExecute returns false, skipToGroupEnd keeps the previous output. Example: flags 16
      // give 16 & 0x11 == 16, so the second argument is false and skipping is allowed; flags 0
      // force execution.
      if (c.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
          for (HttpResponse option : (List<HttpResponse>) options) {
              String value = (String) option.first;
              String label = (String) option.second;
              // Remembered slots inside the loop are tied to the loop position. The click callback
              // is therefore keyed by the option's value and rebuilt whenever a different value
              // lands at that position. It captures both that value and the selected state.
              boolean changed = c.changed(value);
              Object remembered = c.rememberedValue();
              if (changed || remembered == ComposerEmpty.INSTANCE) {
                  remembered = new ChoiceClick(value, selected, (byte) 0);
                  c.updateRememberedValue(remembered);
              }

              // The variant is compared with Intrinsics.areEqual, so a null selected value simply
              // matches no option and every button is drawn plain.
              ComposablesKt.ToggleButton((ContentLambda2) remembered, null,
                      Intrinsics.areEqual((String) selected.getValue(), value)
                              ? ButtonVariant.primary : ButtonVariant.button,
                      true, false, null,
                      NumberUtils.composableLambda(1060956048, new ContentLambda(label, (byte) 4), c),
                      c, 1575936, 50);
          }
      } else {
          c.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

    /**
     * Kind 17 derives a state from source and seeds a remembered animation object from its current
     * value. It launches an effect tied to both, then returns whatever Modifier modifierFactory
     * builds around a click lambda bound to the animation's clickKey.
     */
    private final Object renderTimerStatus(Object receiver,
                                                  Object p1,
                                                  Object p2) {
      ContentLambda2 source = (ContentLambda2) this.firstArg;
      Callback modifierFactory = (Callback) this.secondArg;
      Modifier modifier = (Modifier) receiver;
      Composer c = (Composer) p1;
      ((Integer) p2).getClass();
      // The replace group opened with this fixed key is closed by endBlock(false) right before the
      // return.
      c.startReplaceGroup(759876635);
      Object remembered = c.rememberedValue();
      EmptyMarker empty = ComposerEmpty.INSTANCE;
      // DerivedStates.of runs only on the first composition. This slot has no key, so later calls
      // keep the same derived state even if a different source is passed in.
      if (remembered == empty) {
         remembered = DerivedStates.of(source);
         c.updateRememberedValue(remembered);
      }

      ShimmerValue state = (ShimmerValue) remembered;
      Object rememberedAnimation = c.rememberedValue();
      // The animation is built once from the state's value at that moment, the default spec and a
      // fixed threshold value. Later changes to the state are not used to rebuild it.
      if (rememberedAnimation == empty) {
         LongValue value = (LongValue) state.getValue();
         long packed = value.packed;
         AnimSpec spec = AnimDefaults.defaultSpec;
         LongValue threshold = new LongValue(4333543705419175690L);
         rememberedAnimation = new ClickHandler(value, spec, threshold, 8);
         c.updateRememberedValue(rememberedAnimation);
      }

      ClickHandler animation = (ClickHandler) rememberedAnimation;
      boolean animationChanged = c.changedInstance(animation);
      Object effect = c.rememberedValue();
      // The effect is keyed by the animation instance. Because the animation slot above is only
      // written while empty, the effect is created once in practice.
      if (animationChanged || effect == empty) {
         effect = new SuspendTask(state, animation, null, (byte) 5);
         c.updateRememberedValue(effect);
      }

      // The effect is keyed by Unit, so it is launched when it enters composition and is not
      // relaunched on recomposition.
      CollectionUtils2.launchedEffect((SuspendFunction) effect, c, Unit.INSTANCE);
      ClickKey key = animation.clickKey;
      boolean keyChanged = c.changed(key);
      Object lambda = c.rememberedValue();
      // The click lambda is rebuilt whenever clickKey compares as changed, so the factory always
      // receives a lambda bound to the current key.
      if (keyChanged || lambda == empty) {
         lambda = new ClickLambda(key, (byte) 0);
         c.updateRememberedValue(lambda);
      }

      Modifier result = (Modifier) modifierFactory.invoke((ContentLambda2) lambda);
      c.endBlock(false);
      return result;
   }

    /**
     * Kind 18 lists the hidden channels. Each row has an avatar, the name and a cancel button, and
     * the list is preceded by a hint when it is empty. avatars maps a channel name to the value
     * handed to ImageKt.avatar, and a name missing from the map passes null there.
     */
    private final Object renderChannelList(Object receiver,
                                                  Object p1,
                                                  Object p2) {
      StreamerFilter hidden = (StreamerFilter) this.firstArg;
      java.util.Map avatars = (java.util.Map) this.secondArg;
      LayoutScope scope = (LayoutScope) receiver;
      Composer c = (Composer) p1;
      int changedFlags = (Integer) p2;
      scope.getClass();
      if (c.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
         boolean empty = hidden.items().isEmpty();
         ModifierCompanion base = ModifierCompanion.INSTANCE;
         // Both branches open a replace group with distinct keys and close it at the shared
         // endBlock(false) below. The composer can therefore tell the empty and non-empty cases
         // apart even though the non-empty branch emits nothing here.
         if (empty) {
            c.startReplaceGroup(915899109);
            String text = Strings.get("Никого. Долгое нажатие на эфир на главной → «Не показывать».");
            AssetManager assets = AssetHolder.assets;
            ComposablesKt.BasicText(text, AppTypography.textStyle(13.0F, 400), AppTypography.bodyColor,
                    ComposeUtils.symmetricPadding(base, 0.0F, 10.0F, 1), 0.0F, 0, c, 3072, 48);
         } else {
            c.startReplaceGroup(-1671775683);
         }

         c.endBlock(false);
          // Rows carry no explicit key and follow list order. Removing a middle channel shifts
          // later rows into earlier slots, and the click callback below is rebuilt whenever the
          // channel at a position changes.
          for (String channel : (List<String>) hidden.items()) {
              Modifier rowModifier = ComposeUtils.symmetricPadding(
                      UiKit.decorated(SizeModifiers.fillMaxWidth(base, 1.0F)), 0.0F, 8.0F, 1);
              PrimitiveTheme alignment = CacheDefaults2.verticalCenter;
              RowPolicy policy = RowLayouts.rowMeasurePolicy(
                      new ColumnScopeShape(12.0F, true, new Log2((byte) 5)), alignment, c, 54);
              // Nodes are emitted in one fixed order throughout this class. It captures the
              // compound key hash and locals, materializes the modifier, and starts the node,
              // creating it when inserting and reusing it otherwise. It then sets measure policy,
              // locals and key hash, commits, and sets the modifier; a later endBlock(true) closes
              // the node.
              int keyHash = Long.hashCode(c.compoundKeyHash);
              LocalValues locals = c.currentRecomposeScope();
              Modifier materialized = UiKit.composedModifier(c, rowModifier);
              UiNodeFactory.companion.getClass();
              c.startNode();
              if (c.inserting) {
                  c.createNode(LayoutNodes.CONSTRUCTOR);
              } else {
                  c.useNode();
              }

              Updater.set(NodeSetters.SET_MEASURE_POLICY, c, policy);
              Updater.set(NodeSetters.SET_LOCALS, c, locals);
              Integer hash = keyHash;
              Updater.set(NodeSetters.SET_KEY_HASH, c, hash);
              Updater.commitNode(c);
              Updater.set(NodeSetters.SET_MODIFIER, c, materialized);
              // Avatar drawn at size 32 next to the channel name. The name text is given weight 1
              // so it takes the width left between avatar and button.
              ImageKt.avatar((String) avatars.get(channel), 32.0F, channel, false, null, c, 48, 24);
              AssetManager assets = AssetHolder.assets;
              ComposablesKt.BasicText(channel, AppTypography.textStyle(14.5F, 600), AppTypography.textColor,
                      new ByTextDefaults(1.0F, true), 0.0F, 1, c, 196608, 16);
              // The bitwise | makes both change checks run on every pass. Each check compares
              // against its own stored slot, so short-circuiting would skip a slot and misalign
              // the ones after it.
              boolean changed = c.changedInstance(hidden) | c.changed(channel);
              Object remembered = c.rememberedValue();
              if (changed || remembered == ComposerEmpty.INSTANCE) {
                  remembered = new ChannelRowClick(hidden, channel, (byte) 8);
                  c.updateRememberedValue(remembered);
              }

              ComposablesKt.ToggleButton((ContentLambda2) remembered, null, null, true, false, null,
                      ApiFactory.iconCancel, c, 1575936, 54);
              // Closes this row's node. Each loop iteration opens and closes exactly one node.
              c.endBlock(true);
          }
      } else {
         c.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

    /**
     * Kind 19 draws a column with a title and a description, then a status line for the three
     * states of linksVerified, then a refresh button when the state is known. null shows how to
     * choose the app in the system chooser, TRUE shows a check icon with an enabled note, and
     * FALSE shows where the setting lives in phone settings.
     */
    private final Object renderTwitchLinkSection(Object receiver,
                                                        Object p1,
                                                        Object p2) {
      Boolean linksVerified = (Boolean) this.firstArg;
      Context context = (Context) this.secondArg;
      LayoutScope scope = (LayoutScope) receiver;
      Composer c = (Composer) p1;
      int changedFlags = (Integer) p2;
      scope.getClass();
      if (c.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
         ModifierCompanion base = ModifierCompanion.INSTANCE;
         Modifier columnModifier = ComposeUtils.symmetricPadding(base, 0.0F, 10.0F, 1);
         ColumnPolicy policy = ColumnLayouts.columnMeasurePolicy(
                 new ColumnScopeShape(6.0F, true, new Log2((byte) 5)), CacheDefaults2.horizontalStart, c, 6);
         int keyHash = Long.hashCode(c.compoundKeyHash);
         LocalValues locals = c.currentRecomposeScope();
         Modifier materialized = UiKit.composedModifier(c, columnModifier);
         UiNodeFactory.companion.getClass();
         c.startNode();
         // The node factory and the four setters are held in locals because the nested status row
         // below reuses them.
         boolean inserting = c.inserting;
         NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
         if (inserting) {
            c.createNode(nodeFactory);
         } else {
            c.useNode();
         }

         NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
         Updater.set(setPolicy, c, policy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         Updater.set(setLocals, c, locals);
         Integer hash = keyHash;
         NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         Updater.set(setKeyHash, c, hash);
         Updater.commitNode(c);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         Updater.set(setModifier, c, materialized);
         String title = Strings.get("Открывать ссылки Twitch в приложении");
         AssetManager assets = AssetHolder.assets;
         ComposablesKt.BasicText(title, AppTypography.textStyle(14.5F, 400), AppTypography.textColor,
                 null, 0.0F, 0, c, 0, 56);
         ComposablesKt.BasicText(
                 Strings.get("Ссылка на канал откроет эфир или страницу канала, на клип — клип. Записи и остальное откроются в браузере"),
                 AppTypography.textStyle(12.0F, 400), AppTypography.bodyColor, null, 0.0F, 0, c, 0, 56);
         // Each status branch opens a replace group with its own key, so switching between null,
         // TRUE and FALSE replaces the emitted content instead of reusing mismatched slots.
         if (linksVerified == null) {
            c.startReplaceGroup(1175006261);
            ComposablesKt.BasicText(
                    Strings.get("Нажмите на ссылку Twitch и выберите Jalnonex+ в окне «Открыть с помощью»"),
                    AppTypography.textStyle(12.5F, 400), AppTypography.mutedColor, null, 0.0F, 0, c, 0, 56);
            c.endBlock(false);
         } else if (linksVerified.equals(Boolean.TRUE)) {
            c.startReplaceGroup(2065592249);
            PrimitiveTheme alignment = CacheDefaults2.verticalCenter;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(
                    new ColumnScopeShape(5.0F, true, new Log2((byte) 5)), alignment, c, 54);
            int rowKeyHash = Long.hashCode(c.compoundKeyHash);
            LocalValues rowLocals = c.currentRecomposeScope();
            Modifier rowModifier = UiKit.composedModifier(c, base);
            c.startNode();
            if (c.inserting) {
               c.createNode(nodeFactory);
            } else {
               c.useNode();
            }

            Updater.set(setPolicy, c, rowPolicy);
            Updater.set(setLocals, c, rowLocals);
            // In this nested row the key hash goes through MathUtils.setCompoundKey, placed
            // between locals and modifier like the outer node's key-hash step.
            MathUtils.setCompoundKey(rowKeyHash, c, setKeyHash, c);
            Updater.set(setModifier, c, rowModifier);
            StringUtils.IconRow("check", 11.0F, AppTypography.iconColor, null, null, c, 54, 24);
            ComposablesKt.BasicText(Strings.get("Включено в настройках телефона"),
                    AppTypography.textStyle(12.5F, 400), AppTypography.accentColor, null, 0.0F, 0, c, 0, 56);
            // endBlock(true) closes the row node first, then endBlock(false) closes this branch's
            // replace group. The two calls must stay in this nesting order.
            c.endBlock(true);
            c.endBlock(false);
         } else {
            if (!linksVerified.equals(Boolean.FALSE)) {
               c.startReplaceGroup(1175005576);
               c.endBlock(false);
               ExceptionUtil.unreachable();
               return null;
            }
            c.startReplaceGroup(1175019543);
            ComposablesKt.BasicText(
                    Strings.get("Включается в настройках телефона: «Открывать по умолчанию» → добавить ссылки"),
                    AppTypography.textStyle(12.5F, 400), AppTypography.mutedColor, null, 0.0F, 0, c, 0, 56);
            c.endBlock(false);
         }

         // The refresh button appears only for a known state. The null case opens and closes an
         // empty group with its own key, which keeps the group structure the same shape.
         if (linksVerified != null) {
            c.startReplaceGroup(1175024777);
            boolean changed = c.changedInstance(context);
            Object remembered = c.rememberedValue();
            // The refresh callback captures the context and is rebuilt only when a different
            // Context instance arrives.
            if (changed || remembered == ComposerEmpty.INSTANCE) {
               remembered = new ChannelRewardClick(context, (byte) 24);
               c.updateRememberedValue(remembered);
            }

            // The variant is primary when linksVerified is FALSE and the plain button when it is
            // TRUE.
            ComposablesKt.ToggleButton((ContentLambda2) remembered, null,
                    linksVerified.booleanValue() ? ButtonVariant.button : ButtonVariant.primary,
                    true, false, null, ApiFactory.iconRefresh, c, 1575936, 50);
            c.endBlock(false);
         } else {
            c.startReplaceGroup(2066460249);
            c.endBlock(false);
         }

         // Closes the outer column node opened at the start of this section.
         c.endBlock(true);
      } else {
         c.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

    /**
     * Kind 20 builds a full-width column with a header block, a row of three player choices and
     * four setting switches. dataSaver and overheatGuard are states supplied through the
     * constructor, while the first two switches read values from FeatureFlags.
     */
    private final Object renderPlayerSection(Object receiver,
                                                    Object p1,
                                                    Object p2) {
        Lazy dataSaver = (Lazy) this.firstArg;
        Lazy overheatGuard = (Lazy) this.secondArg;
        LayoutScope scope = (LayoutScope) receiver;
        Composer c = (Composer) p1;
        int changedFlags = (Integer) p2;
        scope.getClass();
        if (c.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier columnModifier = ComposeUtils.symmetricPadding(
                    UiKit.decorated(SizeModifiers.fillMaxWidth(base, 1.0F)), 0.0F, 10.0F, 1);
            Log2 spacingBase = new Log2((byte) 5);
            ColumnScopeShape spacing = new ColumnScopeShape(8.0F, true, spacingBase);
            HorizontalAlignment start = CacheDefaults2.horizontalStart;
            ColumnPolicy policy = ColumnLayouts.columnMeasurePolicy(spacing, start, c, 6);
            int keyHash = Long.hashCode(c.compoundKeyHash);
            LocalValues locals = c.currentRecomposeScope();
            Modifier materialized = UiKit.composedModifier(c, columnModifier);
            UiNodeFactory.companion.getClass();
            c.startNode();
            boolean inserting = c.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }

            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setPolicy, c, policy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, c, locals);
            Integer hash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setKeyHash, c, hash);
            Updater.commitNode(c);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, c, materialized);
            // The header is its own nested column with 3 spacing, holding the section title and
            // the long description. endBlock(true) closes it before the button row starts.
            Log2 headerSpacingBase = new Log2((byte) 5);
            ColumnPolicy headerPolicy = ColumnLayouts.columnMeasurePolicy(
                    new ColumnScopeShape(3.0F, true, headerSpacingBase), start, c, 6);
            int headerKeyHash = Long.hashCode(c.compoundKeyHash);
            LocalValues headerLocals = c.currentRecomposeScope();
            Modifier headerModifier = UiKit.composedModifier(c, base);
            c.startNode();
            if (c.inserting) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }

            Updater.set(setPolicy, c, headerPolicy);
            Updater.set(setLocals, c, headerLocals);
            MathUtils.setCompoundKey(headerKeyHash, c, setKeyHash, c);
            Updater.set(setModifier, c, headerModifier);
            String text = Strings.get("Плеер");
            AssetManager assets = AssetHolder.assets;
            ComposablesKt.BasicText(text, AppTypography.textStyle(14.5F, 400), AppTypography.textColor,
                    null, 0.0F, 0, c, 0, 56);
            ComposablesKt.BasicText(
                    Strings.get("«Авто» — плеер Jalnonex+; если Twitch вместо эфира показывает заставку рекламы — официальный плеер Twitch: в нём заставки нет. Задержка у плеера Twitch больше, «Только звук» и выбор качества — у Jalnonex+"),
                    AppTypography.textStyle(12.0F, 400), AppTypography.bodyColor, null, 0.0F, 0, c, 0, 56);
            c.endBlock(true);
            Log2 rowSpacingBase = new Log2((byte) 5);
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(
                    new ColumnScopeShape(6.0F, true, rowSpacingBase), CacheDefaults2.verticalTop, c, 6);
            int rowKeyHash = Long.hashCode(c.compoundKeyHash);
            LocalValues rowLocals = c.currentRecomposeScope();
            Modifier rowModifier = UiKit.composedModifier(c, base);
            c.startNode();
            if (c.inserting) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }

            Updater.set(setPolicy, c, rowPolicy);
            Updater.set(setLocals, c, rowLocals);
            MathUtils.setCompoundKey(rowKeyHash, c, setKeyHash, c);
            Updater.set(setModifier, c, rowModifier);
            c.startReplaceGroup(-287108884);
            // There are three fixed choices in this order: auto, ours, twitch.
            // CollectionUtils2.listOf is fed this array, and the buttons are emitted in the same
            // order.
            LoadedPlayer[] players = new LoadedPlayer[3];
            String autoLabel = Strings.get("Авто");
            String autoHint = Strings.get("наш; при заставке рекламы — Twitch");
            PlayerKind auto = PlayerKind.auto;
            players[0] = new LoadedPlayer(auto, autoLabel, autoHint);
            String oursHint = Strings.get("низкая задержка, качество, фон");
            PlayerKind ours = PlayerKind.ours;
            players[1] = new LoadedPlayer(ours, "Jalnonex+", oursHint);
            String twitchHint = Strings.get("официальный, без заставки");
            PlayerKind twitch = PlayerKind.twitch;
            players[2] = new LoadedPlayer(twitch, "Twitch", twitchHint);
            Iterator iterator = CollectionUtils2.listOf(players).iterator();
            // empty is assigned on every loop test, including the final one before the break. That
            // makes it definitely set for the switch slots that follow the loop.
            EmptyMarker empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = ComposerEmpty.INSTANCE;
                if (!hasNext) {
                    break;
                }
                LoadedPlayer player = (LoadedPlayer) iterator.next();
                PlayerKind playerKind = (PlayerKind) player.first;
                String label = (String) player.second;
                // Each choice's click callback is keyed by the enum ordinal. Because the list is
                // fixed, each position keeps the same callback after the first composition.
                boolean changed = c.changed(playerKind.ordinal());
                Object remembered = c.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new ChannelRewardClick(playerKind, (byte) 25);
                    c.updateRememberedValue(remembered);
                }

                // The selected look is computed by comparing ModeRegistry.currentPlayer() with
                // this choice by identity, read on each composition.
                ComposablesKt.ToggleButton((ContentLambda2) remembered, null,
                        ModeRegistry.currentPlayer() == playerKind ? ButtonVariant.primary : ButtonVariant.button,
                        true, false, null,
                        NumberUtils.composableLambda(-267438260, new ContentLambda(label, (byte) 7), c),
                        c, 1575936, 50);
            }

            MathUtils.endNodes(c, false, true, true);
            String watchTitle = Strings.get("Засчитывать просмотр в Twitch");
            String watchHint = Strings.get("Приложение сообщает Twitch, что эфир смотрите вы: копятся баллы канала, растут серии просмотров, просмотр идёт в статистику и итоги года — аккаунту, выбранному в профиле. Нужен вход в Twitch");
            // The two global flags are read on every run. Their toggle callbacks are created once
            // and carry only a kind byte, with no captured state.
            boolean watchEnabled = (Boolean) FeatureFlags.watchReport.getValue();
            Object watchToggle = c.rememberedValue();
            if (watchToggle == empty) {
                watchToggle = new Decoder((byte) 5);
                c.updateRememberedValue(watchToggle);
            }

            // settingSwitch takes flags, callback, composer, title, hint and the current checked
            // value, in that argument order.
            UiKit.settingSwitch(3072, (Callback) watchToggle, c, watchTitle, watchHint, watchEnabled);
            String bonusTitle = Strings.get("Собирать бонусные баллы");
            String bonusHint = Strings.get("Бонус канала («сундучок») забирается сам, пока вы смотрите эфир");
            boolean bonusEnabled = (Boolean) FeatureFlags.pointsClaim.getValue();
            Object bonusToggle = c.rememberedValue();
            if (bonusToggle == empty) {
                bonusToggle = new Decoder((byte) 6);
                c.updateRememberedValue(bonusToggle);
            }

            UiKit.settingSwitch(3072, (Callback) bonusToggle, c, bonusTitle, bonusHint, bonusEnabled);
            String dataSaverTitle = Strings.get("Экономить трафик в мобильной сети");
            String dataSaverHint = Strings.get("Без Wi-Fi качество «Авто» — не выше 720p. Качество, выбранное в плеере вручную, не меняется");
            // These two switches read and toggle the caller-supplied states. Each FeatureToggle is
            // created once with no key, so it stays bound to the state object seen on the first
            // composition.
            boolean dataSaverEnabled = (Boolean) dataSaver.getValue();
            Object dataSaverToggle = c.rememberedValue();
            if (dataSaverToggle == empty) {
                dataSaverToggle = new FeatureToggle(dataSaver, (byte) 9);
                c.updateRememberedValue(dataSaverToggle);
            }

            UiKit.settingSwitch(3072, (Callback) dataSaverToggle, c, dataSaverTitle, dataSaverHint, dataSaverEnabled);
            String overheatTitle = Strings.get("Защита от перегрева");
            String overheatHint = Strings.get("Когда телефон сильно нагревается, смайлики, эффекты и пейнты встают на паузу, а качество «Авто» — не выше 720p. Выключено — всё работает как обычно, но телефон может греться сильнее");
            boolean overheatEnabled = (Boolean) overheatGuard.getValue();
            Object overheatToggle = c.rememberedValue();
            if (overheatToggle == empty) {
                overheatToggle = new FeatureToggle(overheatGuard, (byte) 10);
                c.updateRememberedValue(overheatToggle);
            }

            UiKit.settingSwitch(3072, (Callback) overheatToggle, c, overheatTitle, overheatHint, overheatEnabled);
        } else {
            c.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Kind 21 resolves a typeface for one styled run and sets it as a span over [start, end) on
     * the captured Spannable. A missing weight defaults to normal, a missing style to 0 and a
     * missing synthesis to 65535 before the lookup.
     */
    private final Object applyTypeface(Object receiver,
                                              Object p1,
                                              Object p2) {
      Spannable texts = (Spannable) this.firstArg;
      TypefaceOwner owner = (TypefaceOwner) this.secondArg;
      TextStyleRun span = (TextStyleRun) receiver;
      int start = (Integer) p1;
      int end = (Integer) p2;
      FontSpec family = span.family;
      FontStyle runWeight = span.weight;
      FontStyle weight = runWeight == null ? FontStyle.normal : runWeight;
      StyleSpec style = span.style;
      int styleValue = style != null ? style.value : 0;
      SynthesisSpec synthesis = span.synthesis;
      int synthesisValue = synthesis != null ? synthesis.value : 65535;
      FontHolder holder = (FontHolder) owner.fontHolder;
      // All four values go to the holder's provider in one call. The result is either a success
      // carrying the typeface or another FontResult.
      FontResult resolved = ((FontProvider) holder.provider).resolve(family, weight, styleValue, synthesisValue);
      Typeface typeface;
      // A result that is not a success becomes the new head of holder.cache, a FontCache linked to
      // the previous head, and that entry's value is used as the typeface. For a success, the
      // value is used directly. In both paths getClass() makes a null value fail here rather than
      // inside the span.
      if (!(resolved instanceof FontResultSuccess)) {
         FontCache previous = holder.cache;
         Object value = (holder.cache = new FontCache(resolved, previous)).value;
         value.getClass();
         typeface = (Typeface) value;
      } else {
         Object value = ((FontResultSuccess) resolved).value;
         value.getClass();
         typeface = (Typeface) value;
      }

      // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at either edge is
      // not covered. Example: start 5 and end 12 style characters 5 through 11.
      texts.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
      return Unit.INSTANCE;
   }

    /**
     * Dispatches on kind after hoisting values several branches share. For the composable kinds,
     * p1 must be the Composer and p2 the change flags boxed as an Integer. Kind 10 instead takes
     * three boxed floats, and kind 21 takes a style run and two int offsets.
     */
    @Override
   public final Object invoke(Object receiver,
                             Object p1,
                             Object p2) {
       byte kind = this.kind;
       NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
       EmptyMarker empty = ComposerEmpty.INSTANCE;
       Unit unit = Unit.INSTANCE;
       Object second = this.secondArg;
       Object first = this.firstArg;
       switch (kind) {
         // Kind 0 draws a full-size box positioned by an animated offset. It adds back handling
         // and hands a dismiss action to everything inside content through Sheets.localDismiss.
         case 0: {
             ContentLambda2 onDismiss = (ContentLambda2) first;
             ComposableLambdaImpl content = (ComposableLambdaImpl) second;
             ConstraintsScope scope = (ConstraintsScope) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             scope.getClass();
             // When the caller left the scope's change bits (mask 6) unset, the branch fills them
             // in: 4 if the scope changed, 2 if not. Example: incoming 16 with an unchanged scope
             // becomes 18, and 18 & 0x13 == 18 allows a skip; a changed scope gives 20, which must
             // run.
             if ((changedFlags & 6) == 0) {
                 changedFlags |= composer.changed(scope) ? 4 : 2;
             }

             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                 float maxWidth = ConstraintMath.maxWidthOf(scope.constraints);
                 Object rememberedOffset = composer.rememberedValue();
                 // The offset animatable starts at maxWidth and is created only once. A later
                 // width change does not reset it, although maxWidth is a key of both dismiss
                 // lambdas below.
                 if (rememberedOffset == empty) {
                     rememberedOffset = NumberUtils.createAnimatable(maxWidth);
                     composer.updateRememberedValue(rememberedOffset);
                 }

                 ClickHandler offset = (ClickHandler) rememberedOffset;
                 Object rememberedScope = composer.rememberedValue();
                 if (rememberedScope == empty) {
                     rememberedScope = CollectionUtils2.rememberCoroutineScope(composer);
                     composer.updateRememberedValue(rememberedScope);
                 }

                 TaskScope coroutineScope = (TaskScope) rememberedScope;
                 Object rememberedFlag = composer.rememberedValue();
                 // The dismissing flag starts false. The back-handler lambda and the local dismiss
                 // lambda both receive the same instance.
                 if (rememberedFlag == empty) {
                     rememberedFlag = Lazies.mutableStateOf(Boolean.FALSE);
                     composer.updateRememberedValue(rememberedFlag);
                 }

                 Lazy dismissing = (Lazy) rememberedFlag;
                 boolean offsetChanged = composer.changedInstance(offset);
                 Object enterEffect = composer.rememberedValue();
                 if (offsetChanged || enterEffect == empty) {
                     enterEffect = new PulseAnimationJob(offset, null, (byte) 1);
                     composer.updateRememberedValue(enterEffect);
                 }

                 // Both effects are keyed by Unit, so each launches once when this branch enters
                 // composition. The enter effect's object is rebuilt only if the offset instance
                 // changes.
                 CollectionUtils2.launchedEffect((SuspendFunction) enterEffect, composer, unit);
                 Object startEffect = composer.rememberedValue();
                 if (startEffect == empty) {
                     startEffect = new SuspendTaskPair(2, null, (byte) 6);
                     composer.updateRememberedValue(startEffect);
                 }

                 CollectionUtils2.launchedEffect((SuspendFunction) startEffect, composer, unit);
                 // Four keys are checked with bitwise | so every comparison runs and keeps its own
                 // slot aligned. A change in scope, offset, width or onDismiss rebuilds the
                 // back-handler lambda.
                 boolean dismissChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(offset)
                         | composer.changed(maxWidth) | composer.changed(onDismiss);
                 Object backAction = composer.rememberedValue();
                 Lazy dismissState;
                 // Both branches leave dismissState pointing at the remembered dismissing flag.
                 // The rebuild branch makes the assignment inside the constructor call.
                 if (!dismissChanged && backAction != empty) {
                     dismissState = dismissing;
                 } else {
                     ChannelPointsLambda lambda = new ChannelPointsLambda(coroutineScope, dismissState = dismissing,
                             offset, maxWidth, onDismiss, (byte) 0);
                     composer.updateRememberedValue(lambda);
                     backAction = lambda;
                 }

                 Coroutines.handleBack(false, (ContentLambda2) backAction, composer, 0, 1);
                 FillModifier fill = SizeModifiers.fillMaxSizeElement;
                 boolean offsetChangedForLayout = composer.changedInstance(offset);
                 Object offsetLambda = composer.rememberedValue();
                 // The layout lambda captures the offset animatable and is rebuilt only when a
                 // different instance appears.
                 if (offsetChangedForLayout || offsetLambda == empty) {
                     offsetLambda = new ActionLambda(offset, (byte) 0);
                     composer.updateRememberedValue(offsetLambda);
                 }

                 Modifier boxModifier = ModifierExt.finalizeModifier(
                         LayoutModifiers.layoutWith(fill, (Callback) offsetLambda));
                 BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(CacheDefaults2.boxTopStart, false);
                 int keyHash = Long.hashCode(composer.compoundKeyHash);
                 LocalValues locals = composer.currentRecomposeScope();
                 Modifier materialized = UiKit.composedModifier(composer, boxModifier);
                 UiNodeFactory.companion.getClass();
                 composer.startNode();
                 if (composer.inserting) {
                     composer.createNode(nodeFactory);
                 } else {
                     composer.useNode();
                 }

                 Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                 Updater.set(NodeSetters.SET_LOCALS, composer, locals);
                 Integer hash = keyHash;
                 Updater.set(NodeSetters.SET_KEY_HASH, composer, hash);
                 Updater.commitNode(composer);
                 Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                 // The back handler and this local both use ChannelPointsLambda built from the
                 // same captures and the same dismissing flag, differing only in the trailing kind
                 // byte, 0 versus 1.
                 CompositionLocalKey dismissKey = Sheets.localDismiss;
                 boolean dismissActionChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(offset)
                         | composer.changed(maxWidth) | composer.changed(onDismiss);
                 Object dismissAction = composer.rememberedValue();
                 if (dismissActionChanged || dismissAction == empty) {
                     ChannelPointsLambda lambda = new ChannelPointsLambda(coroutineScope, dismissState, offset,
                             maxWidth, onDismiss, (byte) 1);
                     composer.updateRememberedValue(lambda);
                     dismissAction = lambda;
                 }

                 // Wrapping content in provideLocal lets anything composed inside it read
                 // Sheets.localDismiss. The default branch of this switch consumes that same key
                 // for its close button.
                 ComposeUtils.provideLocal(dismissKey.provides((ContentLambda2) dismissAction),
                         NumberUtils.composableLambda(-31991504, new ContentCall(content, (byte) 5), composer),
                         composer, 56);
                 // Closes the box node opened above.
                 composer.endBlock(true);
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
         // Kind 1 shows a preview image whose height follows the bitmap's aspect ratio, or an
         // 80-high placeholder while no status is available.
         case 1: {
             String url = (String) first;
             ShimmerValue preview = (Lazy) second;
             ConstraintsScope scope = (ConstraintsScope) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             scope.getClass();
             if ((changedFlags & 6) == 0) {
                 changedFlags |= composer.changed(scope) ? 4 : 2;
             }

             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                 UploadedStatus status = (UploadedStatus) preview.getValue();
                 Bitmap bitmap;
                 float height;
                 // The height is the bitmap's height over its width, times the available width.
                 // Example: a 1600 by 900 bitmap in 400 px of width gives 900 / 1600 * 400 = 225.
                 // A null status or a zero-width bitmap falls back to 80, which also avoids
                 // dividing by zero.
                 if (status != null && (bitmap = status.bitmap).getWidth() != 0) {
                     float width = scope.maxWidth();
                     height = (float) bitmap.getHeight() / bitmap.getWidth() * width;
                 } else {
                     height = 80.0F;
                 }

                 ModifierCompanion base = ModifierCompanion.INSTANCE;
                 // The branch is chosen by status alone. Any non-null status shows the network
                 // image at the computed height, including the fallback 80 when the bitmap width
                 // is zero.
                 if (status == null) {
                     composer.startReplaceGroup(418610486);
                     ListComposables.placeholderBox(composer, BackgroundModifiers.background(
                             SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 80.0F),
                             AppTypography.placeholderColor));
                     composer.endBlock(false);
                 } else {
                     composer.startReplaceGroup(418613832);
                     ImageKt.networkImage(url, SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), height),
                             composer, 0);
                     composer.endBlock(false);
                 }
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
         // Kind 2 draws a date row for the holder's timestamp. Its click callback captures the
         // room and is rebuilt only when the room instance changes.
         case 2: {
             ChannelDataHolder holder = (ChannelDataHolder) first;
             ChatRoom room = (ChatRoom) second;
             DataFlow scope = (DataFlow) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             scope.getClass();
             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                 Long value = (Long) holder.timestampState.getValue();
                 boolean changed = composer.changedInstance(room);
                 Object remembered = composer.rememberedValue();
                 if (changed || remembered == empty) {
                     remembered = new ChatRoomClick(room, (byte) 3);
                     composer.updateRememberedValue(remembered);
                 }

                 AppUtils2.dateRow(value, (ContentLambda2) remembered, composer, 0);
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
         // Kind 3 keeps one remembered holder, lets builder fill it, then renders it with
         // scopeHolder.
         case 3: {
             Callback builder = (Callback) first;
             ScopeHolder scopeHolder = (ScopeHolder) second;
             LayoutScope scope = (LayoutScope) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                 Object remembered = composer.rememberedValue();
                 if (remembered == empty) {
                     remembered = new ComposeStateHolder();
                     composer.updateRememberedValue(remembered);
                 }

                 ComposeStateHolder stateHolder = (ComposeStateHolder) remembered;
                 // The holder is reused across compositions, so its items are cleared before
                 // builder runs. Otherwise entries from the previous run would still be in the
                 // list when builder adds the new ones.
                 stateHolder.items.clear();
                 builder.invoke(stateHolder);
                 stateHolder.render(scopeHolder, composer, 0);
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
         // Kind 4 is a padded row with a hint text, given weight 1, and a 28-sized insert button.
         case 4: {
             ChatRoom room = (ChatRoom) first;
             Lazy inputState = (Lazy) second;
             ChannelPair scope = (ChannelPair) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             scope.getClass();
             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                 Modifier rowModifier = ComposeUtils.padding(ModifierCompanion.INSTANCE, 12.0F, 8.0F);
                 RowPolicy policy = RowLayouts.rowMeasurePolicy(
                         new ColumnScopeShape(8.0F, true, new Log2((byte) 5)), CacheDefaults2.verticalTop, composer, 6);
                 int keyHash = Long.hashCode(composer.compoundKeyHash);
                 LocalValues locals = composer.currentRecomposeScope();
                 Modifier materialized = UiKit.composedModifier(composer, rowModifier);
                 UiNodeFactory.companion.getClass();
                 composer.startNode();
                 if (composer.inserting) {
                     composer.createNode(nodeFactory);
                 } else {
                     composer.useNode();
                 }

                 Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                 Updater.set(NodeSetters.SET_LOCALS, composer, locals);
                 Integer hash = keyHash;
                 Updater.set(NodeSetters.SET_KEY_HASH, composer, hash);
                 Updater.commitNode(composer);
                 Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                 String hint = Strings.get("Код встанет в поле. Смайлик ставьте с любой стороны — при отправке порядок выправится");
                 AssetManager assets = AssetHolder.assets;
                 ComposablesKt.BasicText(hint, AppTypography.textStyle(12.0F, 400), AppTypography.bodyColor,
                         new ByTextDefaults(1.0F, true), 0.0F, 0, composer, 0, 48);
                 boolean changed = composer.changedInstance(room);
                 Object remembered = composer.rememberedValue();
                 // The button's task captures both room and inputState but is keyed only on room.
                 // A new inputState object is picked up only when the room also changes.
                 if (changed || remembered == empty) {
                     remembered = new SuspendTask2(room, inputState, (byte) 29);
                     composer.updateRememberedValue(remembered);
                 }

                 ComposablesKt.ToggleButton((ContentLambda2) remembered, null, null, true, false,
                         new FloatDp(28.0F), AppUtils2.insertIcon, composer, 1772544, 22);
                 composer.endBlock(true);
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
         // Kind 5 hands the channel list and the page value to ListKit.itemGrid, with the shared
         // grid item content.
         case 5: {
             ArrayList channels = (ArrayList) first;
             PageBase count = (PageBase) second;
             ChannelPair scope = (ChannelPair) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             scope.getClass();
             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                 ListKit.itemGrid(channels, count, 0.0F, ContentBlocks.CHANNEL_GRID_ITEM, composer, 3072, 4);
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
         // Kind 6 shows a loading row when count is a ChannelFollowed and an empty-state row
         // otherwise. Both rows get the same padding.
         case 6: {
             PageBase count = (PageBase) first;
             FloatDp minHeight = (FloatDp) second;
             ChannelPair scope = (ChannelPair) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             scope.getClass();
             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                 boolean following = count instanceof ChannelFollowed;
                 Modifier base = ModifierCompanion.INSTANCE;
                 if (following) {
                     composer.startReplaceGroup(1685184495);
                     ChannelRows.loadingRow(ComposeUtils.paddingSides(base, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                             composer, 6);
                     composer.endBlock(false);
                 } else {
                     composer.startReplaceGroup(1685186861);
                     Modifier padded = ComposeUtils.paddingSides(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                     // base starts as the plain modifier companion and is replaced only by a
                     // non-null height modifier built from minHeight.value. padded.then(base)
                     // therefore adds a height constraint only when minHeight is given.
                     if (minHeight != null) {
                         Modifier heightModifier = SizeModifiers.heightInDefault(base, 0.0F, minHeight.value, 1);
                         if (heightModifier != null) {
                             base = heightModifier;
                         }
                     }

                     ChannelRows.emptyRow(padded.then(base), composer, 0);
                     composer.endBlock(false);
                 }
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
         // Kind 7 finds the part of the globally stored bounds that lies inside this box after
         // subtracting offsetState, and passes that part, or null, to content.
         case 7: {
             ComposableLambdaImpl content = (ComposableLambdaImpl) second;
             ShimmerValue offsetState = (Lazy) first;
             ConstraintsScope scope = (ConstraintsScope) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             scope.getClass();
             if ((changedFlags & 6) == 0) {
                 changedFlags |= composer.changed(scope) ? 4 : 2;
             }

             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                 float width = scope.maxWidth();
                 float height = scope.maxHeight();
                 BoundsHolder value = (BoundsHolder) ModifierCacheHolder.boundsState.getValue();
                 BoundsHolder visible;
                 // When nothing is stored, visible stays null. Otherwise offsetState packs two
                 // floats as raw bits, x in the high 32 bits and y in the low 32. Both are negated
                 // before translating. Example: offset (0, 300) moves a top of 500 to 200.
                 if (value != null) {
                     // shift the cached bounds by the current offset and clip them to the visible area
                     Bounds shifted = value.bounds.translate(
                             -Float.intBitsToFloat((int) (((LongValue) offsetState.getValue()).packed >> 32)),
                             -Float.intBitsToFloat((int) (((LongValue) offsetState.getValue()).packed & 0xffffffffL)));
                     float bottom = shifted.bottom;
                     float top = shifted.top;
                     float right = shifted.right;
                     float left = shifted.left;
                     // All four strict comparisons are combined with & on 0/1 ints, so bounds that
                     // only touch an edge count as not visible. Example: width 1000, height 800
                     // and bounds (-50, 100, 200, 900) overlap and are clipped to (0, 100, 200,
                     // 800).
                     if (((left < width ? 1 : 0) & (0.0F < right ? 1 : 0) & (top < height ? 1 : 0) & (0.0F < bottom ? 1 : 0)) != 0) {
                         visible = new BoundsHolder(new Bounds(Math.max(left, 0.0F), Math.max(top, 0.0F),
                                 Math.min(right, width), Math.min(bottom, height)), value.owner);
                     } else {
                         visible = null;
                     }
                 } else {
                     visible = null;
                 }

                 // Only bits 1 to 3 of the flags are forwarded to content. Bit 0 and all higher
                 // bits are dropped.
                 content.invoke(scope, visible, composer, changedFlags & 0xe);
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
         // Kind 8 shows the code at size 24, or a copied label at size 15 while copied is true.
         // The flag is read three times, so the text, the size and the 0 versus 3 float argument
         // all follow the same value.
         case 8: {
             LoginPrompt code = (LoginPrompt) first;
             ShimmerValue copied = (Lazy) second;
             ContentScope scope = (ContentScope) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             scope.getClass();
             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                 String text = ((Boolean) copied.getValue()).booleanValue()
                         ? Strings.get("Скопирован") : code.getCode();
                 AssetManager assets = AssetHolder.assets;
                 ComposablesKt.BasicText(text,
                         AppTypography.textStyle(((Boolean) copied.getValue()).booleanValue() ? 15.0F : 24.0F, 700),
                         0L, null, ((Boolean) copied.getValue()).booleanValue() ? 0.0F : 3.0F, 0, composer, 0, 44);
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
         // Kind 9 renders the device-code panel for flow. Its callback wraps state and is created
         // once with no key.
         case 9: {
             PointsViewModel flow = (PointsViewModel) first;
             Lazy state = (Lazy) second;
             LayoutScope scope = (LayoutScope) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             scope.getClass();
             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                 Object remembered = composer.rememberedValue();
                 if (remembered == empty) {
                     remembered = new ChannelHost(state, (byte) 27);
                     composer.updateRememberedValue(remembered);
                 }

                 Coroutines.deviceCodePanel(flow, (Callback) remembered, composer, 48);
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
         case 10: {
             // picks the snap target for a fling from its velocity and the current page offset
             PagerController pager = (PagerController) first;
             LayoutDirection direction = (LayoutDirection) second;
             float velocity = (Float) receiver;
             float lowerBound = (Float) p1;
             float upperBound = (Float) p2;
             // Vertical pagers keep the forward flag from Lazies.isScrollingForward. For
             // horizontal pagers it is inverted whenever the layout direction is not Ltr.
             boolean forward = Lazies.isScrollingForward(pager, velocity);
             if (pager.layoutInfo().orientation != Axis.Vertical && direction != LayoutDirection.Ltr) {
                 if (!forward) {
                     forward = true;
                 } else {
                     forward = false;
                 }
             }

             int pageSize = pager.layoutInfo().pageSize;
             float pageOffset;
             // A page size of zero would divide by zero, so the offset is treated as 0 in that
             // case.
             if (pageSize == 0) {
                 pageOffset = 0.0F;
             } else {
                 pageOffset = Lazies.currentOffset(pager) / pageSize;
             }

             // The fraction keeps its sign because the int cast truncates toward zero. Example:
             // 2.7 gives 0.7, and -1.3 gives -0.3, which is why later checks use Math.abs.
             float fraction = pageOffset - (int) pageOffset;
             DensityScope density = pager.density;
             int flingDirection;
             // Speeds below 400 dp converted to pixels count as no fling. With a density of 2 that
             // cutoff is 800. A faster positive velocity is direction 1, and a faster negative one
             // is direction 2.
             if (Math.abs(velocity) < density.toPx(400.0F)) {
                 flingDirection = 0;
             } else if (velocity > 0.0F) {
                 flingDirection = 1;
             } else {
                 flingDirection = 2;
             }

             // Without a fling, a position more than halfway into a page lets the forward flag
             // decide: upperBound when moving forward, lowerBound otherwise. Example: fraction 0.7
             // moving backward returns lowerBound.
             if (flingDirection == 0) {
                 if (Math.abs(fraction) > 0.5F) {
                     if (!forward) {
                         upperBound = lowerBound;
                     }
                 } else {
                     float absOffset = Math.abs(pageOffset);
                     DensityScope pagerDensity = pager.density;
                     SnapPosition snapPosition = SnapDefaults.defaultSpec;
                     // The threshold is min(56 dp, half the page span) as a share of the span.
                     // Example: density 2.5 gives 140 px, and over a 1000 px span that is 0.14. At
                     // or above it, backward motion picks lowerBound. Below it, lowerBound is picked
                     // when it is the nearer candidate.
                     if (absOffset >= Math.abs(Math.min(pagerDensity.toPx(56.0F), pager.pageSpan() / 2.0F) / pager.pageSpan()) ? !forward
                             : Math.abs(lowerBound) < Math.abs(upperBound)) {
                         upperBound = lowerBound;
                     }
                 }
             } else if (flingDirection != 1) {
                 if (flingDirection == 2) {
                     upperBound = lowerBound;
                 } else {
                     upperBound = 0.0F;
                 }
             }

             // Returns whichever bound survived. It is upperBound unless one of the branches above
             // replaced it with lowerBound.
             return upperBound;
         }
         // Kind 11 is the subscribe button's content: an inline spinner while the store is opening
         // or connecting, followed by a label for the current state.
         case 11: {
             AppSubscription subscription = (AppSubscription) first;
             PlusState plan = (PlusState) second;
             ContentScope scope = (ContentScope) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             scope.getClass();
             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                 ConnectionState state = subscription.state();
                 OpeningStore opening = OpeningStore.INSTANCE;
                 boolean isOpening = Intrinsics.areEqual(state, opening);
                 Connecting connecting = Connecting.INSTANCE;
                 // The other state checks open an empty group with a different key. Only the
                 // opening and connecting states emit the spinner.
                 if (!isOpening && !Intrinsics.areEqual(subscription.state(), connecting)) {
                     composer.startReplaceGroup(-1125876350);
                 } else {
                     composer.startReplaceGroup(-36319026);
                     ComposeNodes.progressIndicator(IndicatorSize.Inline, null, null, null, false, composer, 6, 30);
                 }

                 composer.endBlock(false);
                 ConnectionState current = subscription.state();
                 IntSetting trialDays = subscription.trialDays;
                 // Label priority runs opening, connecting, connected, then trial, then price.
                 // Example: in none of the first three states, trialDays 3 gives the trial text
                 // with 3 passed through AppUtils2.plural, while trialDays 0 gives the price text
                 // built from plan.price.
                 ComposablesKt.BasicText(Intrinsics.areEqual(current, opening)
                         ? Strings.get("Открываем Google Play…")
                         : Intrinsics.areEqual(current, connecting)
                         ? Strings.get("Подключаем PLUS…")
                         : Intrinsics.areEqual(current, ConnectedState.INSTANCE) ? Strings.get("PLUS подключён")
                         : trialDays.get() > 0
                         ? Strings.format("Попробовать %@ бесплатно",
                         AppUtils2.plural(trialDays.get(), "день", "дня", "дней"))
                         : Strings.format("Оформить за %@", plan.price), null,
                         0L, null, 0.0F, 0, composer, 0, 62);
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
         // Kind 12 is the spend button's content: a spinner plus a sending label while sending is
         // true, and otherwise the spend text formatted with reward.cost.
         case 12: {
             RewardItemData reward = (RewardItemData) first;
             ShimmerValue sending = (Lazy) second;
             ContentScope scope = (ContentScope) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             scope.getClass();
             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                 if ((Boolean) sending.getValue()) {
                     composer.startReplaceGroup(1546082119);
                     ComposeNodes.progressIndicator(IndicatorSize.Inline, null, null, null, false, composer, 6, 30);
                 } else {
                     composer.startReplaceGroup(683918889);
                 }

                 composer.endBlock(false);
                 ComposablesKt.BasicText(((Boolean) sending.getValue()).booleanValue()
                         ? Strings.get("Отправляю…")
                         : Strings.format("Потратить %@", Integer.valueOf(reward.cost)),
                         null, 0L, null, 0.0F, 0, composer, 0, 62);
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
         // Kind 13 renders the rewards list for model with the currently selected reward. Its
         // selection callback wraps selectedReward and is created once with no key.
         case 13: {
             ChannelPointsManager model = (ChannelPointsManager) first;
             Lazy selectedReward = (Lazy) second;
             ColumnScope scope = (ColumnScope) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             scope.getClass();
             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                 RewardItemData value = (RewardItemData) selectedReward.getValue();
                 Object remembered = composer.rememberedValue();
                 if (remembered == empty) {
                     remembered = new FeatureToggle(selectedReward, (byte) 2);
                     composer.updateRememberedValue(remembered);
                 }

                 jb1 onSelect = (jb1) remembered;
                 ChannelPointsManager.Companion marker = ChannelPointsManager.Companion;
                 ComposeHelpers.ChannelRewards(model, value, onSelect, composer, 392);
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
         // Kind 14 is the settings stack. The signed-in section appears only when
         // findCurrentAccount returns an account. The action row and footer always appear, and the
         // count section appears only while cleanupLock is above zero.
         case 14: {
             AccountManager source = (AccountManager) first;
             Lazy state = (Lazy) second;
             LayoutScope scope = (LayoutScope) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             scope.getClass();
             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                 if (source.findCurrentAccount() != null) {
                     composer.startReplaceGroup(-1248580488);
                     UiKit.signedInSection(0, composer);
                 } else {
                     composer.startReplaceGroup(-51276969);
                 }

                 composer.endBlock(false);
                 // The action row's callback wraps state and is created once with no key, so the
                 // same SettingsRow instance is passed on every run.
                 Object remembered = composer.rememberedValue();
                 if (remembered == empty) {
                     remembered = new SettingsRow(state, (byte) 0);
                     composer.updateRememberedValue(remembered);
                 }

                 UiKit.actionRow((ContentLambda2) remembered, composer, 6);
                 // Like the account check above, both outcomes open a group with a distinct key
                 // and share the endBlock(false) that follows.
                 if (CrashReporter.cleanupLock.get() > 0) {
                     composer.startReplaceGroup(-1248575783);
                     UiKit.countSection(0, composer);
                 } else {
                     composer.startReplaceGroup(-51130153);
                 }

                 composer.endBlock(false);
                 UiKit.footerSection(0, composer);
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
         case 15:
             return buildSessionFlow(receiver, p1, p2);
         case 16:
             return renderChoiceButtons(receiver, p1, p2);
         case 17:
             return renderTimerStatus(receiver, p1, p2);
         case 18:
             return renderChannelList(receiver, p1, p2);
         case 19:
             return renderTwitchLinkSection(receiver, p1, p2);
         case 20:
             return renderPlayerSection(receiver, p1, p2);
         case 21:
             return applyTypeface(receiver, p1, p2);
         // The default branch renders the message-history sheet: a header with title, subtitle and
         // a close button, then a day-grouped lazy list that two launched effects keep scrolled.
         default: {
             MessageHistoryModel model = (MessageHistoryModel) first;
             IntSetting count = model.messageCount;
             String channelName = (String) second;
             LayoutScope scope = (LayoutScope) receiver;
             Composer composer = (Composer) p1;
             int changedFlags = (Integer) p2;
             scope.getClass();
             if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                 // The close button uses the dismiss action read from Sheets.localDismiss, the
                 // same key kind 0 provides to its content.
                 ContentLambda2 onClose = (ContentLambda2) composer.consume(Sheets.localDismiss);
                 // The count text is formatted by AppUtils2.plural, then replaced by the fixed
                 // 999+ text when the count exceeds 999. Example: 1500 messages show 999+.
                 String subtitle = AppUtils2.plural(count.get(), "сообщение", "сообщения", "сообщений");
                 if (count.get() > 999) {
                     subtitle = Strings.get("999+ сообщений");
                 }

                 // The source ordinal 0 adds no suffix, 1 appends the moderation-log suffix and 2
                 // the chat-archive suffix.
                 int ordinal = ((HistorySource) model.sourceState.getValue()).ordinal();
                 if (ordinal != 0) {
                     if (ordinal != 1) {
                         if (ordinal != 2) {
                             ExceptionUtil.unreachable();
                             return null;
                         }
                         subtitle = subtitle.concat(Strings.get(" · открытые архивы чата"));
                     } else {
                         subtitle = subtitle.concat(Strings.get(" · журнал модерации Twitch"));
                     }
                 }

                 ModifierCompanion base = ModifierCompanion.INSTANCE;
                 Modifier columnModifier = ComposeUtils.paddingSides(base, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                 ArrangementSpec top = UiKit.columnTop;
                 HorizontalAlignment start = CacheDefaults2.horizontalStart;
                 ColumnPolicy policy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
                 int keyHash = Long.hashCode(composer.compoundKeyHash);
                 LocalValues locals = composer.currentRecomposeScope();
                 Modifier materialized = UiKit.composedModifier(composer, columnModifier);
                 UiNodeFactory.companion.getClass();
                 composer.startNode();
                 if (composer.inserting) {
                     composer.createNode(nodeFactory);
                 } else {
                     composer.useNode();
                 }

                 NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                 Updater.set(setPolicy, composer, policy);
                 NodeSetter setLocals = NodeSetters.SET_LOCALS;
                 Updater.set(setLocals, composer, locals);
                 Integer hash = keyHash;
                 NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                 Updater.set(setKeyHash, composer, hash);
                 Updater.commitNode(composer);
                 NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                 Updater.set(setModifier, composer, materialized);
                 // The header row fills the width, with 16 horizontal padding and 6 bottom
                 // padding, and holds a weighted title column followed by the close box.
                 Modifier headerModifier = ComposeUtils.paddingSides(
                         ComposeUtils.symmetricPadding(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2),
                         0.0F, 0.0F, 0.0F, 6.0F, 7);
                 RowPolicy headerPolicy = RowLayouts.rowMeasurePolicy(UiKit.rowStart, CacheDefaults2.verticalTop, composer, 0);
                 int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                 LocalValues headerLocals = composer.currentRecomposeScope();
                 Modifier headerMaterialized = UiKit.composedModifier(composer, headerModifier);
                 composer.startNode();
                 if (composer.inserting) {
                     composer.createNode(nodeFactory);
                 } else {
                     composer.useNode();
                 }

                 Updater.set(setPolicy, composer, headerPolicy);
                 Updater.set(setLocals, composer, headerLocals);
                 MathUtils.setCompoundKey(headerKeyHash, composer, setKeyHash, composer);
                 Updater.set(setModifier, composer, headerMaterialized);
                 // Weight 1 lets the title column take the remaining width, so the 34-sized close
                 // box stays at the end of the row.
                 ByTextDefaults weight = new ByTextDefaults(1.0F, true);
                 ColumnPolicy titlePolicy = ColumnLayouts.columnMeasurePolicy(
                         new ColumnScopeShape(3.0F, true, new Log2((byte) 5)), start, composer, 6);
                 int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                 LocalValues titleLocals = composer.currentRecomposeScope();
                 Modifier titleModifier = UiKit.composedModifier(composer, weight);
                 composer.startNode();
                 if (composer.inserting) {
                     composer.createNode(nodeFactory);
                 } else {
                     composer.useNode();
                 }

                 Updater.set(setPolicy, composer, titlePolicy);
                 Updater.set(setLocals, composer, titleLocals);
                 MathUtils.setCompoundKey(titleKeyHash, composer, setKeyHash, composer);
                 Updater.set(setModifier, composer, titleModifier);
                 String title = Strings.format("Сообщения %@", channelName);
                 AssetManager assets = AssetHolder.assets;
                 ComposablesKt.BasicText(title, AppTypography.textStyle(17.0F, 700), AppTypography.textColor,
                         null, 0.0F, 1, composer, 196608, 24);
                 ComposablesKt.BasicText(subtitle, AppTypography.textStyle(12.0F, 400), AppTypography.bodyColor,
                         null, 0.0F, 2, composer, 196608, 24);
                 composer.endBlock(true);
                 // The close box is a clickable area of size 34 that calls onClose, with the close
                 // icon centered in it.
                 Modifier closeModifier = ClickModifiers.clickable(SizeModifiers.size(base, 34.0F), false, null, null,
                         onClose, 15);
                 BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(CacheDefaults2.boxCenter, false);
                 int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
                 LocalValues closeLocals = composer.currentRecomposeScope();
                 Modifier closeMaterialized = UiKit.composedModifier(composer, closeModifier);
                 composer.startNode();
                 if (composer.inserting) {
                     composer.createNode(nodeFactory);
                 } else {
                     composer.useNode();
                 }

                 Updater.set(setPolicy, composer, boxPolicy);
                 Updater.set(setLocals, composer, closeLocals);
                 MathUtils.setCompoundKey(closeKeyHash, composer, setKeyHash, composer);
                 Updater.set(setModifier, composer, closeMaterialized);
                 StringUtils.IconRow("close", 14.0F, AppTypography.mutedColor, null, null, composer, 54, 24);
                 // The first endBlock closes the close box and the second closes the header row.
                 // The outer column stays open for the list.
                 composer.endBlock(true);
                 composer.endBlock(true);
                 // The grouped list is rebuilt only when the messages value compares as changed.
                 // Otherwise the remembered list is reused as is.
                 boolean messagesChanged = composer.changed(model.messages());
                 Object rememberedItems = composer.rememberedValue();
                 if (messagesChanged || rememberedItems == empty) {
                     // messages grouped under a day header whenever the day changes
                     ArrayList grouped = new ArrayList<>();
                     rememberedItems = grouped;
                     String lastHeader = "";
                     for (HistoryItem item : (List<HistoryItem>) model.messages()) {
                         SimpleDateFormat dateFormat = DateFormats.timeFormat;
                         long timestamp = item.timestamp;
                         // Calendar field 1 is YEAR and field 6 is DAY_OF_YEAR. An item with the
                         // same year and day as now gets the today header.
                         Calendar now = Calendar.getInstance();
                         now.getClass();
                         Calendar itemDay = Calendar.getInstance();
                         itemDay.setTimeInMillis(timestamp);
                         String header;
                         if (now.get(1) == itemDay.get(1) && now.get(6) == itemDay.get(6)) {
                             header = Strings.get("СЕГОДНЯ");
                         } else {
                             // Yesterday is computed by Calendar.add, which rolls across the year
                             // boundary. On January 1 it matches items from December 31 of the
                             // previous year.
                             Calendar yesterday = Calendar.getInstance();
                             yesterday.add(6, -1);
                             Calendar itemDate = Calendar.getInstance();
                             itemDate.setTimeInMillis(timestamp);
                             if (yesterday.get(1) == itemDate.get(1) && yesterday.get(6) == itemDate.get(6)) {
                                 header = Strings.get("ВЧЕРА");
                             } else {
                                 int currentYear = Calendar.getInstance().get(1);
                                 Calendar itemYear = Calendar.getInstance();
                                 itemYear.setTimeInMillis(timestamp);
                                 // Items from the current year are formatted without the year;
                                 // older items use the pattern that includes it. The result is
                                 // uppercased with Locale.ROOT.
                                 int sameYear = currentYear == itemYear.get(1) ? 1 : 0;
                                 Boolean cacheEnabled = DateFormatCache.enabled;
                                 String formatted = DateFormatCache.forPattern(sameYear != 0 ? "dMMMM" : "dMMMMyyyy")
                                         .format(new Date(timestamp));
                                 formatted.getClass();
                                 header = formatted.toUpperCase(Locale.ROOT);
                                 header.getClass();
                             }
                         }
                         // A header is inserted only when it differs from the previous item's
                         // header. Example: today, today, yesterday yields [today header, a, b,
                         // yesterday header, c].
                         if (!header.equals(lastHeader)) {
                             grouped.add(header);
                             lastHeader = header;
                         }
                         grouped.add(item);
                     }
                     composer.updateRememberedValue(rememberedItems);
                 }

                 ArrayList items = (ArrayList) rememberedItems;
                 ListState listState = ListStates.remember(composer);
                 Object rememberedFollow = composer.rememberedValue();
                 if (rememberedFollow == empty) {
                     // The follow flag starts true. Both scroll effects below receive it.
                     rememberedFollow = Lazies.mutableStateOf(Boolean.TRUE);
                     composer.updateRememberedValue(rememberedFollow);
                 }

                 Lazy followLatest = (Lazy) rememberedFollow;
                 Integer itemCount = items.size();
                 boolean itemsChanged = composer.changedInstance(items) | composer.changed(listState);
                 Object scrollEffect = composer.rememberedValue();
                 if (itemsChanged || scrollEffect == empty) {
                     SuspendTask task = new SuspendTask(items, listState, followLatest, null, (byte) 11);
                     composer.updateRememberedValue(task);
                     scrollEffect = task;
                 }

                 // This effect is keyed by the item count, so it restarts whenever the number of
                 // grouped entries changes. Its task is rebuilt when the list or the list state
                 // changes.
                 CollectionUtils2.launchedEffect((SuspendFunction) scrollEffect, composer, itemCount);
                 Integer firstVisible = listState.firstVisibleIndex();
                 boolean stateChanged = composer.changed(listState) | composer.changedInstance(model);
                 Object followEffect = composer.rememberedValue();
                 ListState effectState;
                 // Both branches leave effectState pointing at listState, which the lazy column
                 // below uses.
                 if (!stateChanged && followEffect != empty) {
                     effectState = listState;
                 } else {
                     followEffect = new ScrollToLatest(effectState = listState, model, followLatest, null, (byte) 12);
                     composer.updateRememberedValue(followEffect);
                 }

                 // This effect is keyed by the first visible index, so it restarts each time the
                 // list scrolls to a different first item.
                 CollectionUtils2.launchedEffect((SuspendFunction) followEffect, composer, firstVisible);
                 // The list fills the width and takes weight 1, so it uses the height left under
                 // the header.
                 Modifier listModifier = SizeModifiers.fillMaxWidth(base, 1.0F).then(new ByTextDefaults(1.0F, true));
                 boolean contentChanged = composer.changedInstance(model) | composer.changedInstance(items);
                 Object content = composer.rememberedValue();
                 if (contentChanged || content == empty) {
                     content = new HistoryItemsContent(items, model, (byte) 0);
                     composer.updateRememberedValue(content);
                 }

                 ListComposables.lazyColumn(listModifier, effectState, null, null, null, null, false, null,
                         (Callback) content, composer, 0, 508);
                 // Closes the outer column opened at the start of this branch.
                 composer.endBlock(true);
             } else {
                 composer.skipToGroupEnd();
             }

             return unit;
         }
       }
    }
}
