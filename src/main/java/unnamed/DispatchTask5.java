/*
 * Bundles many small, unrelated tasks behind one Callback2. The kind byte chosen at construction
 * selects a branch of invoke, which casts the two stored objects to that branch's types and runs
 * it. Branches cover refreshing accessibility bounds on scroll, editing-state updates, text
 * transforms, one-shot and chained UI actions, tracing a value through the composition slot table,
 * crash reporting and toggling playback. Some branches return a computed value, such as bounds, a
 * trace or a Boolean; the rest return the shared unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DispatchTask5 implements Callback2 {
   public final byte kind;
   public final Object first;
   public final Object second;

   /**
    * The caller picks kind. Values 0 to 28 reach their own branch, and every other value falls to
    * the default branch.
    */
   public DispatchTask5(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Fixes kind 15 and keeps the two bounds sources for the id comparison in invoke.
    */
   public DispatchTask5(BoundsSource boundsSource, ScreenDensity density, BoundsSource namedBounds) {
      super();
      this.kind = (byte)15;
      this.first = boundsSource;
      this.second = namedBounds;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      // These locals are shared across branches: position and result serve the slot search,
      // matched serves the id check, and index serves the transform loop.
      SlotPosition position = null;
      Object result = null;
      boolean matched = true;
      int index = 0;
      Unit unit = UnitResult.INSTANCE;
      Object second = this.second;
      Object first = this.first;

      switch (kind) {
         case 0:
            // Returns whatever the view's key dispatch returns, not unit.
            return TouchView.dispatchKey((TouchView) first, (KeyEvent) second);
         case 1:
         {
            ScrollObservation state = (ScrollObservation) first;
            TouchTarget target = (TouchTarget) second;
            FloatProvider xProvider = state.xProvider;
            FloatProvider yProvider = state.yProvider;
            Float previousX = state.lastX;
            Float previousY = state.lastY;
            // Delta since the last observation; for example, lastX 10 with the provider now at 14
            // gives 4. It is 0 when there is no provider or nothing has been recorded yet, as on
            // the first call.
            float deltaX = ((xProvider != null) && (previousX != null))
                    ? ((Number) xProvider.source.invoke()).floatValue() - previousX.floatValue()
                    : 0.0F;
            float deltaY = ((yProvider != null) && (previousY != null))
                    ? ((Number) yProvider.source.invoke()).floatValue() - previousY.floatValue()
                    : 0.0F;
            // Only real movement refreshes bounds. A call where both deltas are 0 just records the
            // current values below.
            if ((deltaX != 0.0F) || (deltaY != 0.0F)) {
               int slotId = target.findSlot(state.slot);
               SemanticsEntry entry1 = (SemanticsEntry) target.getSlots().get(target.activeSlot);
               if (entry1 != null) {
                  // If bounds cannot be computed, only that node's update is skipped and the rest
                  // of the refresh still runs.
                  try {
                     AccessibilityNodeWrapper startNode = target.startNode;
                     if (startNode != null) {
                        Rect bounds = target.computeBounds(entry1);
                        startNode.info.setBoundsInScreen(bounds);
                     }
                  } catch (IllegalStateException ignored) {
                  }
               }
               SemanticsEntry entry2 = (SemanticsEntry) target.getSlots().get(target.secondarySlot);
               if (entry2 != null) {
                  try {
                     AccessibilityNodeWrapper endNode = target.endNode;
                     if (endNode != null) {
                        Rect bounds = target.computeBounds(entry2);
                        endNode.info.setBoundsInScreen(bounds);
                     }
                  } catch (IllegalStateException ignored) {
                  }
               }
               target.host.invalidate();
               SemanticsEntry entry3 = (SemanticsEntry) target.getSlots().get(slotId);
               // Providers are recorded and a change is dispatched only when the observed slot has
               // a node with an element.
               if (entry3 != null) {
                  SlotNode node = entry3.node;
                  if (node != null) {
                     LayoutElement element = node.element;
                     if (element != null) {
                        if (xProvider != null) {
                           target.startValues.put(slotId, xProvider);
                        }
                        if (yProvider != null) {
                           target.endValues.put(slotId, yProvider);
                        }
                        target.dispatchChange(element);
                     }
                  }
               }
            }
            // The last values are stored on every call, moved or not, so the next delta is
            // measured from this point.
            if (xProvider != null) {
               state.lastX = (Float) xProvider.source.invoke();
            }
            if (yProvider != null) {
               state.lastY = (Float) yProvider.source.invoke();
            }
            return unit;
         }
         case 2:
         {
            ((ZoomState) first).value = ((ContentLambda2) second).invoke();
            return unit;
         }
         case 3:
         {
            ((qv) first).t(second);
            return unit;
         }
         case 4:
         {
            ((CallbackHolder) first).callback = (ContentLambda2) second;
            return unit;
         }
         case 5: {
            ShapeBackgroundNode node = (ShapeBackgroundNode) first;
            DrawScopeImpl scope = (DrawScopeImpl) second;
            // The outline is rebuilt from the current canvas size and layout direction on every
            // run.
            node.outline = node.shape.createOutline(scope.canvasScope.getSize(), scope.getLayoutDirection(), scope);
            return unit;
         }
         case 6:
         {
            EditingValue value = (EditingValue) first;
            MutableValue state = (MutableValue) second;
            // The state is written only when selection or composition differs from the stored
            // value; no other field is compared.
            if (!PackedRange.rangesEqual(value.selection, ((EditingValue) state.getValue()).selection) ||
                    !Intrinsics.areEqual(value.composition, ((EditingValue) state.getValue()).composition)) {
               state.setValue(value);
            }
            return unit;
         }
         case 7:
         {
            TransformState transformState = (TransformState) first;
            StyledText text = (StyledText) second;
            // With no transform state, the incoming text is returned unchanged.
            if (transformState != null) {
               ObservableList transforms = transformState.transforms;
               boolean empty = transforms.isEmpty();
               // Otherwise the stored value replaces the incoming text. Transforms apply in list
               // order to a builder seeded with that value, and the result is cached back. An
               // empty list returns the stored value as it is.
               text = transformState.value;
               if (!empty) {
                  TextBuilder builder = new TextBuilder(text);
                  int size = transforms.size();
                  while (index < size) {
                     ((Callback) transforms.get(index)).accept(builder);
                     index++;
                  }
                  text = builder.build();
               }
               transformState.value = text;
            }
            return text;
         }
         case 8:
         {
            ContentLambda2 boundsProvider = (ContentLambda2) first;
            MeasuredNode measured = (MeasuredNode) second;
            // Provider bounds take precedence. Failing those, an attached node yields bounds at
            // offset 0 with its measured size, and a detached node yields null.
            if (boundsProvider != null) {
               Rect2 bounds = (Rect2) boundsProvider.invoke();
               if (bounds != null) {
                  return bounds;
               }
            }
            if (!measured.getNode().attached) {
               measured = null;
            }
            if (measured != null) {
               result = Lazies.create(0L, Sizes.toSize(measured.measuredSize));
            }
            return result;
         }
         case 9:
         {
            OnceFlag flag = (OnceFlag) first;
            ContentLambda2 action = (ContentLambda2) second;
            // The flag is set before the action runs, so a reentrant call or an action that throws
            // never triggers a second run.
            if (!flag.done) {
               flag.done = true;
               action.invoke();
            }
            return unit;
         }
         case 10:
         {
            EventChannelOwner owner = (EventChannelOwner) first;
            ChannelEvent event = (ChannelEvent) second;
            owner.channel.send(event);
            return unit;
         }
         case 11:
         {
            ((Callback) first).accept(((ItemEvent) second).payload);
            return unit;
         }
         case 12:
         {
            ContentLambda2 action = (ContentLambda2) first;
            ChannelEntry entry = (ChannelEntry) second;
            // The action runs before the channel's stream is loaded by login, with false as the
            // second argument.
            action.invoke();
            LazyValue w = StreamPresenter.lazyInstance;
            Clamp.getPresenter().loadStream(entry.channel.login, false);
            return unit;
         }
         case 13:
         {
            ContentLambda2 action = (ContentLambda2) first;
            DialogState dialog = (DialogState) second;
            // The action runs before the dialog's dismiss callback.
            action.invoke();
            ((ContentLambda2) dialog.onDismiss).invoke();
            return unit;
         }
         case 14:
         {
            ((Callback) first).accept(((SelectionEvent) second).value);
            return unit;
         }
         case 15:
         {
            BoundsSource source = (BoundsSource) first;
            BoundsSource named = (BoundsSource) second;
            int id = source.getInfo().id;
            // Ids of 0 or below never match, even when equal; for example, 0 and 0 give false.
            // Positive ids must be identical.
            if (id <= 0 || id != named.getInfo().id) {
               matched = false;
            }
            return matched;
         }
         case 16:
         {
            IdentityHolder holder = (IdentityHolder) first;
            ChatRoom room = (ChatRoom) second;
            // getClass throws on a null room before any state changes.
            room.getClass();
            IdentityBase value = holder.current();
            EmptyIdentity empty = EmptyIdentity.EMPTY;
            // An EMPTY selection is cleared with null. Otherwise EMPTY is selected when a current
            // account exists; without one, a coroutine on App.scope takes over with the room and
            // holder.
            if (Intrinsics.areEqual(value, empty)) {
               holder.replace(null);
            } else {
               kotlin.Lazy w = AuthManager.lazyInstance;
               if (AuthManager.instance().findCurrentAccount() != null) {
                  holder.select(empty);
               } else {
                  CoroutineLauncher.launch(App.scope, null, new CoroutineBlock(room, holder, null, (byte)29), 3);
               }
            }
            return unit;
         }
         case 17:
         {
            MutableValue state = (MutableValue) first;
            FloatHolder offset = (FloatHolder) second;
            // Clears the stored value and zeroes the offset together.
            state.setValue(null);
            offset.setFloat(0.0F);
            return unit;
         }
         case 18:
         {
            ContentLambda2 action = (ContentLambda2) first;
            ClearCommand command = (ClearCommand) second;
            action.invoke();
            LazyValue d = Registry.lazyInstance;
            AppUtils.getDefaultRegistry().selectChat(command.target, true);
            return unit;
         }
         case 19:
         {
            CollabSession frame = (CollabSession) first;
            FrameFlags flags = (FrameFlags) second;
            int defaultIndex = TrackItems.DEFAULT_INDEX;
            return TrackItems.buildTrackItems(frame, flags.name);
         }
         case 20:
            return TrackItems.buildTrackItems((CollabSession) first, (String) second);
         case 21: {
            // Finds where second is held in the composer's slot table and builds a trace from that
            // spot. Groups are visited in order. A node group matches when its node is second or a
            // RememberedWrapper around second; every group not matched that way has each of its
            // slots checked by the same test.
            ComposeContext composer = ((Reporter) first).composer;
            SlotStore slotTable = composer.slotTable;
            SlotCursor reader = slotTable.openReader();
            int group = 0;
            searched: {
               found: {
                  // The reader is closed in finally on every exit, including a match found partway
                  // through.
                  try {
                     int next;
                     groups: for (; group < slotTable.groupCount; group = next) {
                        checkSlots: {
                           if (reader.isNode(group)) {
                              Object node = reader.nodeAt(group);
                              if (node != second) {
                                 RememberedWrapper wrapper;
                                 if (node instanceof RememberedWrapper) {
                                    wrapper = (RememberedWrapper) node;
                                 } else {
                                    wrapper = null;
                                 }
                                 if ((wrapper != null ? wrapper.wrapped : null) != second) {
                                    break checkSlots;
                                 }
                              }
                              // A node match records no slot index, and break found then copies
                              // position into result.
                              position = new SlotPosition(group, null);
                              break found;
                           }
                        }
                        int[] groups = reader.groups;
                        int anchor = SlotMath.slotAnchor(group, groups);
                        next = group + 1;
                        // The slot count is groups[next * 5 + 4] when another group follows, or
                        // slotsLength after the last group, minus this group's anchor.
                        int slotCount = (next < reader.groupsLength ? groups[next * 5 + 4] : reader.slotsLength) - anchor;
                        int slot = 0;
                        while (slot < slotCount) {
                           Object value = reader.slotAt(group, slot);
                           if (value != second) {
                              RememberedWrapper wrapper;
                              if (value instanceof RememberedWrapper) {
                                 wrapper = (RememberedWrapper) value;
                              } else {
                                 wrapper = null;
                              }
                              if ((wrapper != null ? wrapper.wrapped : null) != second) {
                                 slot++;
                                 continue;
                              }
                           }
                           // A slot match keeps its index, sets result itself and leaves the group
                           // loop, which skips the copy after break found.
                           position = new SlotPosition(group, slot);
                           result = position;
                           break groups;
                        }
                     }
                     // Reached after a slot match, or after all groups were searched without one,
                     // in which case result stays null.
                     break searched;
                  } finally {
                     reader.close();
                  }
               }
               result = position;
            }
            List list;
            // A match yields the trace collected from that group and slot, followed by the
            // composer's parent trace. No match gives an empty list. callerInfo is attached in
            // both cases.
            if (result != null) {
               int startGroup = position.group;
               Integer slotIndex = position.index;
               SlotCursor traceReader = slotTable.openReader();
               ArrayList trace;
               try {
                  trace = NodeUtils.collectTrace(traceReader, startGroup, slotIndex);
               } finally {
                  traceReader.close();
               }
               list = ListUtils.concat(trace, composer.parentTrace());
            } else {
               list = EmptyLists.INSTANCE;
            }
            return new CompositionTrace(list, composer.callerInfo);
         }
         case 22: {
            String str = (String) first;
            Throwable th = (Throwable) second;
            HashSet reported = CrashReporter.seenReports;
            // Any failure while writing the report, including a null str, is swallowed so the
            // main-thread post below still happens.
            try {
               str.getClass();
               CrashReporter.writeCrashReport("сбой в фоне", str, th);
            } catch (Throwable ignored) {
            }
            new Handler(Looper.getMainLooper()).post(new Runnable5((byte)2));
            return unit;
         }
         case 23: {
            // Rounds first's position within the coordinates supplied by second and packs the
            // result into an offset.
            long l = IntOffsets.round(((Position) first).positionIn((Position) ((ContentLambda2) second).invoke()));
            return new PackedOffset(l);
         }
         case 24:
         {
            ZValue value = (ZValue) first;
            Binding binding = (Binding) second;
            // Registers the binding with the value's listener collection.
            value.listeners.add(binding);
            return unit;
         }
         case 25: {
            List list = (List) first;
            ContentLambda2 action = (ContentLambda2) second;
            // Only the first selected item is clicked. The action runs afterwards even when no
            // item is selected.
            for (Object item : list) {
               if (((ChoiceItem) item).selected) {
                  result = item;
                  break;
               }
            }
            ChoiceItem selected = (ChoiceItem) result;
            if (selected != null) {
               selected.onClick.invoke();
            }
            action.invoke();
            return unit;
         }
         case 26:
         {
            ContentLambda2 action = (ContentLambda2) first;
            ChoiceItem item = (ChoiceItem) second;
            // The outer action always runs first, then the item's handler; case 27 keeps the same
            // order for confirmation.
            action.invoke();
            item.onClick.invoke();
            return unit;
         }
         case 27:
         {
            ContentLambda2 action = (ContentLambda2) first;
            ConfirmAction confirm = (ConfirmAction) second;
            action.invoke();
            confirm.onConfirm.invoke();
            return unit;
         }
         case 28:
         {
            ExoPlayer player = (ExoPlayer) first;
            MutableValue state = (MutableValue) second;
            // Unboxing throws if the state holds null. Otherwise play-when-ready is set to the
            // opposite value and the new flag is stored, so each call toggles playback.
            boolean isPlaying = (Boolean) state.getValue();
            ExoPlayerImpl backend = (ExoPlayerImpl) player;
            Boolean playing;
            if (isPlaying) {
               backend.setPlayWhenReady(false);
               playing = Boolean.FALSE;
            } else {
               backend.setPlayWhenReady(true);
               playing = Boolean.TRUE;
            }
            state.setValue(playing);
            return unit;
         }
         default: {
            // Kinds above 28 or below 0 arrive here.
            ChatComposables.updateState((ChatRoom) first, (MutableValue) second);
            return unit;
         }
      }
   }
}
