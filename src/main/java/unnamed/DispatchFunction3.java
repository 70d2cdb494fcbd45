/*
 * Acts as one xb1 two-argument function whose behaviour is picked by the kind byte fixed at
 * construction, with target holding the object the chosen branch works on. Each branch casts
 * target, first and second to the types it expects, so each kind must be paired with matching
 * argument types or a ClassCastException follows. Many branches take a tc1 composer with an
 * Integer mask and emit UI or delegate rendering. Others apply chat moderation, auth retry,
 * subscription and pointer updates, snapshot change bookkeeping or flow-context checks. Most
 * branches return vi4.a, while a few return a computed value or null.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ScopeCoroutine;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.RectF;

import androidx.compose.ui.input.pointer.PointerInputChange;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class DispatchFunction3 implements xb1 {
    public final byte   kind;
    public final Object target;

    /**
     * The int argument is ignored; both constructors store only target and kind.
     */
    public DispatchFunction3(Object target, int unused, byte kind) { this.kind = kind; this.target = target; }
    public DispatchFunction3(Object target, byte kind)             { this.kind = kind; this.target = target; }

    @Override
    public final Object g(Object first, Object second) {
        // Kinds 0 to 28 have their own branches; any other value reaches the default branch, which
        // casts target to zq3.
        switch (kind) {

            case 0: {
                // Login screen: header row with title, toggle and close button, then the login content
                LoginPrompt loginTarget = (LoginPrompt) target;
                tc1 composer = (tc1) first;
                int changed  = (Integer) second;
                // composer.V gets only the low bit of changed and whether its low two bits differ
                // from 2. When it returns false nothing is emitted and composer.Y() runs instead;
                // for example, changed = 2 gives V(0, false).
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // onClose is read from the composer with ty2.b and is later attached to the
                    // 40-unit close box through n92.u.
                    hb1 onClose = (hb1) composer.k(ty2.b);
                    em2 modifier = em2.a;
                    q51 fillMax = iy3.c;
                    AssetManager assets = AssetHolder.assets;
                    hm2 rootModifier = x7.Y(x7.f0(x7.q0(tr.s(fillMax, h82.a))));
                    u80 columnPolicy = t80.a(mh.f, tk3.A, composer, 0);
                    // The hash of composer.T taken here is written to the column node through
                    // setKeyHash. The row and the box each take their own hash the same way just
                    // before their setup.
                    int columnKeyHash = Long.hashCode(composer.T);
                    r23 columnLocals = composer.m();
                    hm2 columnModifier = mh.k0(composer, rootModifier);
                    pb0.c_2.getClass();
                    zv1 nodeFactory = lx1.e0;
                    composer.h0();
                    // When composer.S is true the node is built from nodeFactory through
                    // composer.l; otherwise composer.q0() is called. The header row and the close
                    // box repeat this branch with the same factory.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    // The setters are applied in a fixed order: policy, locals, key hash, then
                    // modifier. For the column, as1.E runs between key hash and modifier, while
                    // the row and box use o51.p for the key-hash step.
                    ya0 setPolicy = lf1.w;
                    as1.I(setPolicy, composer, columnPolicy);
                    ya0 setLocals = lf1.v;
                    as1.I(setLocals, composer, columnLocals);
                    Integer columnKey = columnKeyHash;
                    ya0 setKeyHash = lf1.x;
                    as1.I(setKeyHash, composer, columnKey);
                    as1.E(composer);
                    ya0 setModifier = lf1.u;
                    as1.I(setModifier, composer, columnModifier);
                    // ── Header row ────────────────────────────────────────────────────────
                    hm2 headerMod = jp.f0(iy3.c(modifier, 1.0F), 14.0F, 0.0F, 6.0F, 0.0F, 10);
                    tn verticalAlignment = tk3.y;
                    c spacingAlignment = new c((byte) 5);
                    // The row spaces its children by 8.0F using spacingAlignment and aligns them
                    // with tk3.y.
                    ol3 rowPolicy = ml3.a(new lf(8.0F, true, spacingAlignment), verticalAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.T);
                    r23 rowLocals = composer.m();
                    hm2 rowModifier = mh.k0(composer, headerMod);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    as1.I(setPolicy, composer, rowPolicy);
                    as1.I(setLocals, composer, rowLocals);
                    o51.p(rowKeyHash, composer, setKeyHash, composer);
                    as1.I(setModifier, composer, rowModifier);
                    // The title goes through LocalizedFormat.format and is drawn at size 15 and
                    // weight 700 in h82.e, the same color the close icon uses.
                    String title = LocalizedFormat.format("Вход через Twitch");
                    ra4 titleStyle = h82.a(15.0F, 700);
                    long textColor = h82.e;
                    ComposablesKt.BasicText(title, (TextAppearance) titleStyle, textColor, modifier.c(new by1(1.0F, true)), 0.0F, 0, (ComposeContext) composer, 0, 48);
                    w54 holder = a72.f;
                    // The Boolean from ConnectionMonitor's state is unboxed here, so a null value
                    // would throw before the toggle is drawn.
                    boolean b_val = (Boolean) ConnectionMonitor.state().e.getValue();
                    Object toggleCb = composer.Q();
                    i15 empty = vb0.a;
                    // The object from composer.Q() is replaced only when it equals the vb0.a
                    // sentinel. In that case a new zv1 is built and handed to composer.n0;
                    // otherwise the object Q returned is passed to browserButton as is.
                    if (toggleCb == empty) {
                        toggleCb = new zv1((byte) 12);
                        composer.n0(toggleCb);
                    }
                    WebSignIn.browserButton(b_val, (ContentLambda2) toggleCb, (Composer) composer, 48);
                    hm2 closeMod = n92.u(iy3.j(modifier, 40.0F), false, null, null, onClose, 15);
                    aa2 boxPolicy = tp.c(tk3.s, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    r23 boxLocals = composer.m();
                    hm2 boxModifier = mh.k0(composer, closeMod);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    as1.I(setPolicy, composer, boxPolicy);
                    as1.I(setLocals, composer, boxLocals);
                    o51.p(boxKeyHash, composer, setKeyHash, composer);
                    as1.I(setModifier, composer, boxModifier);
                    st1.h("close", 15.0F, textColor, null, null, composer, 54, 24);
                    // These two composer.r(true) calls come after the close box and header row
                    // contents, and a final one comes after the web view. That gives one call per
                    // node setup above, in reverse order of opening.
                    composer.r(true);
                    composer.r(true);
                    String url = loginTarget.getUrl();
                    Object ctr = composer.Q();
                    // The rz1 callback for LoginWebView is kept with the same sentinel check as
                    // the toggle callback, so only a vb0.a slot gets a new instance.
                    if (ctr == empty) {
                        ctr = new rz1((byte) 9);
                        composer.n0(ctr);
                    }
                    AccountSheets.LoginWebView(url, fillMax, null, null, (jb1) ctr, composer, 24624, 12);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return vi4.a;
            }

            case 1: {
                ContentBlock block = (ContentBlock) target;
                tc1 composer = (tc1) first;
                int changed  = (Integer) second;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Passes a literal 0 as the first render argument, unlike the similar
                    // ContentBlock branches, which pass eo1.T(1).
                    block.render(0, composer);
                } else {
                    composer.Y();
                }
                return vi4.a;
            }

            case 2: {
                DragController controller = (DragController) target;
                float   lx = (Float) first;
                float   ty = (Float) second;
                // lx and ty are handed to a new DragAction launched on controller.z0(). The branch
                // returns Boolean.TRUE without looking at the launch result.
                CoroutineLauncher.launch(controller.z0(), null, new DragAction(controller, lx, ty, null), 3);
                return Boolean.TRUE;
            }

            case 3: {
                // mode 24 → left overlaps right, otherwise → right contains the center of left
                OverlapMode overlapMode = (OverlapMode) target;
                RectF rawRect = (RectF) first;
                RectF arg1    = (RectF) second;
                // Both RectF values are converted with so1.a0 first, so the comparison works on
                // qf3 values rather than on the Android rectangles.
                qf3 rect      = so1.a0(rawRect);
                qf3 rect2     = so1.a0(arg1);
                switch (overlapMode.mode) {
                    case 24: return rect.h(rect2);
                    default: return rect2.a(rect.c());
                }
            }

            case 4: {
                hr3 state = (hr3) target;
                gm3 saverScope = (gm3) first;
                Long l = (Long) second;
                // Returns the Long itself when ir3.a accepts its value for state, otherwise null;
                // for example, a rejected 42 yields null.
                return ir3.a(state, l.longValue()) ? l : null;
            }

            case 5: {
                // On success the failure state is cleared, otherwise the connection is renewed or reported
                AuthManager2 manager = (AuthManager2) target;
                boolean clearFailure = (Boolean) first;
                JSONObject  respBody = (JSONObject) second;
                Unit result  = vi4.a;
                // A true first argument zeroes hostIndex, retryCount and nextRetryTime together
                // and does nothing else.
                if (clearFailure) {
                    manager.hostIndex     = 0;
                    manager.retryCount    = 0;
                    manager.nextRetryTime = 0L;
                } else {
                    DeferredValue holder = AuthManager2.o;
                    String auth = manager.session();
                    // The failure path acts only when a session string exists and hasRenewal
                    // accepts it; with no session nothing changes.
                    if (auth != null && AuthManager2.hasRenewal(auth)) {
                        AccountManager.Companion logger = AccountManager.Companion;
                        if (AccountManager.Companion.getShared().findCurrentAccount() != null) {
                            long delta = System.currentTimeMillis() - manager.lastSyncTime;
                            // Refreshing is limited to once per 600,000 ms counted from
                            // lastSyncTime. With lastSyncTime 1,000,000 and now 1,500,000 the
                            // delta is 500,000 and nothing happens. At 1,600,000 the timestamp is
                            // updated, reset runs and refreshTicket is called.
                            if (delta >= 600_000L) {
                                manager.lastSyncTime = System.currentTimeMillis();
                                manager.reset();
                                AuthManager2.refreshTicket(manager, "не принят", 0);
                            }
                        } else {
                            // Without a current account there is no time limit: reset and
                            // reportError run on every failure that reaches this point.
                            manager.reset();
                            AuthManager2.reportError(manager, "публичное соединение", 1);
                        }
                    }
                }
                return result;
            }

            case 6: {
                Modifier ts = (Modifier) target;
                tc1 composer = (tc1) first;
                ((Integer) second).getClass();
                tr.j(ts, composer, eo1.T(1));
                return vi4.a;
            }

            case 7: {
                // Renders the user's name in its color followed by the message text;
                // a missing label renders a single space
                MessagePreview label = (MessagePreview) target;
                tc1 composer = (tc1) first;
                int changed  = (Integer) second;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    TextBuilder builder = new TextBuilder();
                    if (label == null) {
                        builder.append(" ");
                    } else {
                        long displayColor = mh.i(label.color);
                        FontWeightRef fontWeight = new TextWeight(700);
                        AssetManager assets = AssetHolder.assets;
                        FontFamilyRef fontFamily = h82.a(13.0F, 700).spanStyle.fontFamily;
                        // The name span uses weight 700, the font family of the 13/700 preset and
                        // label.color converted by mh.i. Each pushStyle index is popped in a
                        // finally block, so every push is matched by a pop even when append
                        // throws.
                        int w1 = builder.pushStyle(new TextSpanStyle(displayColor, 0L, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65498));
                        try { builder.append(label.name); } finally { builder.pop(w1); }
                        long textColor = h82.f;
                        int w2 = builder.pushStyle(new TextSpanStyle(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                        try {
                            builder.append(": ".concat(label.text));
                        } finally { builder.pop(w2); }
                    }
                    AnnotatedString result = builder.build();
                    AssetManager assets = AssetHolder.assets;
                    // The built string is drawn with the 13/400 preset and h82.f, the same color
                    // used for the message span.
                    ComposablesKt.AnimatedIcon(result, h82.a(13.0F, 400), h82.f, null, 1, (ComposeContext) composer, 24576, 8);
                } else {
                    composer.Y();
                }
                return vi4.a;
            }

            case 8: {
                ContentBlock section = (ContentBlock) target;
                tc1 composer = (tc1) first;
                ((Integer) second).getClass();
                section.render(eo1.T(1), composer);
                return vi4.a;
            }

            case 9: {
                // Folds modifier elements, materializing composed ones before chaining
                tc1 composer = (tc1) target;
                hm2 mod      = (hm2) first;
                hm2 mod2     = (hm2) second;
                // Only ComposedModifier elements are expanded. Their factory is invoked with
                // em2.a, the composer and 0, and the result passes through mh.k0 before mod.c
                // appends it. Other elements are appended as they are.
                if (mod2 instanceof ComposedModifier) {
                    kotlin.jvm.functions.Function3 factory = ((ComposedModifier) mod2).factory;
                    yh4.j(3, factory);
                    mod2 = mh.k0(composer, (hm2) factory.invoke(em2.a, composer, 0));
                }
                return mod.c(mod2);
            }

            case 10: {
                ReferenceTracker tracker = (ReferenceTracker) target;
                ((Integer) first).getClass();
                // The three type checks are independent, so a value that is a TrackedValue, a yc1
                // and a df3 at once goes through all three steps in this order. A value of none of
                // these types is ignored.
                if (second instanceof TrackedValue) {
                    TrackedValue listener = (TrackedValue) second;
                    oq2 existing = tracker.h;
                    // tracker.h is created on the first holder seen and reused after that.
                    if (existing == null) {
                        oq2 created = fn3.a;
                        existing = new oq2();
                        tracker.h = existing;
                    }
                    // The listener is added to tracker.h before tracker.release is called on it.
                    existing.k(listener);
                    tracker.release(listener);
                }
                if (second instanceof yc1) {
                    tracker.e((yc1) second);
                }
                if (second instanceof df3) {
                    ((df3) second).c();
                }
                return vi4.a;
            }

            case 11: {
                g94 state = (g94) target;
                tc1 composer = (tc1) first;
                ((Integer) second).getClass();
                xw4.o(state, composer, eo1.T(1));
                return vi4.a;
            }

            case 12: {
                Holder2 holder = (Holder2) target;
                tc1 composer = (tc1) first;
                ((Integer) second).getClass();
                // holder.text is read between composer.e0 with a fixed integer and
                // composer.r(false). This branch returns that String instead of vi4.a.
                composer.e0(666084174);
                String text = holder.text;
                composer.r(false);
                return text;
            }

            case 13: {
                // Applies a moderation action to a user's messages and posts a notice
                MessageRole mod     = MessageRole.mod;
                MuteState   toggle  = MuteState.mute;
                DemoChatView buffer = (DemoChatView) target;
                ChatMessage message  = (ChatMessage) first;
                SwipeActionItem action = (SwipeActionItem) second;
                // Both getClass calls throw NullPointerException for a null message or action
                // before any state changes.
                message.getClass();
                action.getClass();
                HashMap state      = buffer.viewCache;
                ArrayList msgs     = buffer.messages;
                Set roomModeMsgIds = ChatRoom.roomModeMsgIds;
                String tag         = message.displayName();
                String userLogin   = message.login;
                // ActionTrash marks only this message deleted, posts no notice and leaves
                // viewCache unchanged, but the views are still rebound below.
                if (action instanceof ActionTrash) {
                    message.isDeleted = true;
                } else if (action instanceof ActionBan) {
                    // Hide every message of the muted user
                    ArrayList targetMessages = new ArrayList();
                    // Matching messages are collected first and marked in a second loop. A user is
                    // matched by login through st1.n, not by the display name used in the notice.
                    for (Object m : msgs) {
                        if (st1.n(((ChatMessage) m).login, userLogin)) {
                            targetMessages.add(m);
                        }
                    }
                    for (Object m : targetMessages) {
                        ((ChatMessage) m).isDeleted = true;
                    }
                    // This branch records MuteState.mute for the login and formats durationSeconds
                    // into the notice. The notice is appended at the end of messages with the mod
                    // role.
                    state.put(userLogin, toggle);
                    Object notice = ChatMessageBuilder.systemMessage(buffer.messageBuffer,
                        LocalizedFormat.format("**%@** получил мут на %@.", tag,
                            AppUtils2.formatDuration(((ActionBan) action).durationSeconds)),
                        mod, 0L, 28);
                    msgs.add(notice);
                } else if (action instanceof ActionNone) {
                    // Hide every message of the banned user
                    ArrayList targetMessages = new ArrayList();
                    for (Object m : msgs) {
                        if (st1.n(((ChatMessage) m).login, userLogin)) {
                            targetMessages.add(m);
                        }
                    }
                    for (Object m : targetMessages) {
                        ((ChatMessage) m).isDeleted = true;
                    }
                    // This branch records MuteState.ban instead. For example, with messages from
                    // logins a, b, a and an action for a, both a messages become deleted,
                    // viewCache maps a to ban and the list grows to four entries.
                    state.put(userLogin, MuteState.ban);
                    Object notice = ChatMessageBuilder.systemMessage(buffer.messageBuffer,
                        LocalizedFormat.format("**%@** забанен.", tag),
                        mod, 0L, 28);
                    msgs.add(notice);
                } else {
                    // Any action type not handled above calls mo0.o() and returns null, so neither
                    // rebindViews nor messageCallback runs.
                    if (!(action instanceof ActionMute)) {
                        mo0.o();
                        return null;
                    }
                    // ActionMute clears the viewCache entry and picks the notice text by whether
                    // its state equals MuteState.mute. The notice is posted with the modOk role.
                    state.remove(userLogin);
                    MuteState resultState = ((ActionMute) action).state;
                    Object notice = ChatMessageBuilder.systemMessage(buffer.messageBuffer,
                        resultState == toggle ? LocalizedFormat.format("С **%@** снят мут.", tag)
                                              : LocalizedFormat.format("**%@** разбанен.", tag),
                        MessageRole.modOk, 0L, 28);
                    msgs.add(notice);
                }
                // Every handled action ends by rebinding the views and then invoking
                // messageCallback when one is set.
                buffer.rebindViews();
                ContentLambda2 listener = buffer.messageCallback;
                if (listener != null) {
                    listener.invoke();
                }
                return vi4.a;
            }

            case 14: {
                wg3 ref = (wg3) target;
                PointerInputChange change = (PointerInputChange) first;
                float value = (Float) second;
                // The pointer change is consumed before the float is stored in ref.m.
                change.consume();
                ref.m = value;
                return vi4.a;
            }

            case 15: {
                ArrayList items = (ArrayList) target;
                tc1 composer = (tc1) first;
                ((Integer) second).getClass();
                ChannelFollowKt.ChannelList(eo1.T(1), (Composer) composer, items);
                return vi4.a;
            }

            case 16: {
                EmoteManager emoteManager = (EmoteManager) target;
                tc1 composer = (tc1) first;
                ((Integer) second).getClass();
                ChannelFollowKt.ChannelsSection(emoteManager, composer, eo1.T(1));
                return vi4.a;
            }

            case 17: {
                // Saves the list, checking that every non-null item can be saved
                xb1 saver = (xb1) target;
                gm3 scope = (gm3) first;
                // saver is called first with the same scope and second argument, and its result
                // must be a List. Elements are checked only when scope.registry is non-null, and
                // the first rejected element throws with its index, for example "item at index 2
                // can't be saved".
                List   items = (List) saver.g(scope, second);
                int count0 = items.size();
                for (int aIdx = 0; aIdx < count0; ++aIdx) {
                    Object element = items.get(aIdx);
                    if (element != null) {
                        km3 registry = scope.registry;
                        if (registry != null && !registry.c(element)) {
                            String msg = ("item at index " + aIdx + " can't be saved: " + element).toString();
                            throw new IllegalArgumentException(msg);
                        }
                    }
                }
                // An empty list yields null; a non-empty one is copied into a new ArrayList.
                return !items.isEmpty() ? new ArrayList<>(items) : null;
            }

            case 18: {
                Account account = (Account) target;
                tc1 composer = (tc1) first;
                ((Integer) second).getClass();
                AccountSheets.AccountPanel(account, composer, eo1.T(9));
                return vi4.a;
            }

            case 19: {
                m84 state = (m84) target;
                PointerInputChange change = (PointerInputChange) first;
                // Only the a field of the vu2 offset is passed to state.e. The pointer change is
                // not consumed here, unlike in the two other pointer branches.
                state.e(((vu2) second).a);
                return vi4.a;
            }

            case 20: {
                zp3 selection = (zp3) target;
                up3 resolver = (up3) first;
                ((Boolean) second).getClass();
                // The text length comes from resolver.f.a.a.n. With length 5, a true selection.c
                // calls resolver.c(5, 0) and a false one calls resolver.c(0, 5).
                return selection.c ? resolver.c(resolver.f.a.a.n.length(), 0)
                                   : resolver.c(0, resolver.f.a.a.n.length());
            }

            case 21: {
                hp2 registry = (hp2) target;
                Set changed  = (Set) first;
                Snapshot snapshot = (Snapshot) second;
                zg3 collected = new zg3();
                // All of this work, including the collected callbacks, runs while holding
                // registry.a, so visitor.b and each fs3.t call happen under that lock.
                synchronized (registry.a) {
                    oq2 storage = registry.b;
                    yb visitor = new yb(changed, registry, collected, (byte) 16);
                    yh4.j(1, visitor);
                    Object[] keys = storage.b;
                    long[] metadata = storage.a;
                    // metadata holds one long per group of eight control bytes. lastGroup is its
                    // length minus 2, so a single-long array leaves lastGroup negative and nothing
                    // is visited.
                    int lastGroup = metadata.length - 2;
                    // Visits every occupied slot, eight control bytes per group
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The negative constant equals the mask 0x8080808080808080L. The
                            // expression equals it only when every byte has its high bit set and
                            // its low bit clear, so a group with no occupied slot is skipped.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before lastGroup and 7 for
                                // lastGroup itself. With lastGroup 1, group 0 gives ~(-1) >>> 31 =
                                // 0 and group 1 gives ~0 >>> 31 = 1.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 marks an occupied slot, whose key
                                    // sits at index group * 8 + slot; for example, group 1 slot 2
                                    // reads keys[10].
                                    if ((slots & 0xffL) < 128L) {
                                        visitor.b(keys[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                // Only the last group has fewer than eight slots, so this break
                                // ends the scan after it. An all-empty last group exits at the
                                // group == lastGroup check instead.
                                if (slotCount != 8) break;
                            }
                            if (group == lastGroup) break;
                            group++;
                        }
                    }
                    // Each callback in collected.m is called with vi4.a after the scan; a null
                    // collected.m skips this step.
                    List callbacks = (List) collected.m;
                    if (callbacks != null) {
                        int count0 = callbacks.size();
                        for (int aIdx = 0; aIdx < count0; ++aIdx) {
                            ((fs3) callbacks.get(aIdx)).t(vi4.a);
                        }
                    }
                }
                return vi4.a;
            }

            case 22: {
                wy2 holder = (wy2) target;
                tc1 composer = (tc1) first;
                int changed  = (Integer) second;
                // The xb1 held in holder.b is fetched on each pass that composer.V accepts and is
                // called with the composer and 0.
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ((xb1) holder.b.getValue()).g(composer, 0);
                } else {
                    composer.Y();
                }
                return vi4.a;
            }

            case 23: {
                // Handles the sign-in result: enabled flag and the channel payload
                SubscriptionBadgeManager manager = (SubscriptionBadgeManager) target;
                boolean enabled = (Boolean) first;
                JSONObject payload = (JSONObject) second;
                manager.signedIn = enabled;
                // active needs both enabled and an "active" value equal to Boolean.TRUE in the
                // payload. Enabled true with a payload whose active is false, or with a null
                // payload, gives false.
                boolean active = enabled && (payload != null
                        ? st1.n(JsonUtils.opt("active", payload), Boolean.TRUE)
                        : false);
                manager.overlayEnabled.setValue(active);
                manager.persistSelfPlus();
                manager.connected = true;
                if (payload != null) {
                    JSONObject badges = JsonUtils.optObject("badges", payload);
                    if (badges != null) manager.setBadgeConfig(badges);
                }
                // Roster state is cleared before sendRosterRequest(true) runs, and the periodic
                // cache task is launched on the app scope after that.
                manager.rosterLoaded = false;
                manager.setLastRosterRequest(null);
                manager.paintRequestTimes.clear();
                manager.sendRosterRequest(true);
                Scope appScope = App.scope;
                CoroutineLauncher.launch(appScope, null, (scope, continuation) -> new PeriodicCacheTask(manager, (byte) 1).invokeSuspend((kotlin.coroutines.Continuation) continuation), 3);
                // scheduleRequest(300L) runs only when there are pending paint ids or known
                // paints.
                if (!manager.getPendingPaintIds().isEmpty() || !manager.paintsById.isEmpty()) {
                    manager.scheduleRequest(300L);
                }
                // updateSubscription runs even when payload is null.
                manager.updateSubscription(payload);
                if (enabled) {
                    PlusSubscriptionManager plusManager = (PlusSubscriptionManager) PlusSubscriptionManager.lazyInstance.getValue();
                    plusManager.getClass();
                    w54 policy = SubscriptionBadgeManager.defaultPolicy;
                    PlusSubscriptionInfo activeSub = AppUtils.getDefaultSettings().getSelfSubscription();
                    // Emote loading starts only when sign-in is enabled and the default settings
                    // hold a self subscription with a non-null token.
                    if ((activeSub != null ? activeSub.getToken() : null) != null) {
                        CoroutineLauncher.launch(appScope, null, new EmoteLoadCoroutine(plusManager, null, (byte) 3), 3);
                    }
                }
                return vi4.a;
            }

            case 24: {
                ContentBlock item = (ContentBlock) target;
                tc1 composer = (tc1) first;
                ((Integer) second).getClass();
                item.render(eo1.T(1), composer);
                return vi4.a;
            }

            case 25: {
                MassBanInfo banInfo = (MassBanInfo) target;
                tc1 composer = (tc1) first;
                ((Integer) second).getClass();
                jp.b(banInfo, composer, eo1.T(1));
                return vi4.a;
            }

            case 26: {
                kf3 recomposer = (kf3) target;
                Set changed = (Set) first;
                Snapshot snapshot = (Snapshot) second;
                Object cont = null;
                synchronized (recomposer.c_2) {
                    // Changes are recorded only while the recomposer state compares at or after
                    // Idle. Earlier states leave cont null, so nothing is called after the lock.
                    if (((Recomposer.State) recomposer.u.getValue()).compareTo(Recomposer.State.Idle) >= 0) {
                        oq2 pending = recomposer.h;
                        // A gn3 set is scanned through its backing table with the same group walk
                        // as the registry branch; other sets are iterated normally.
                        if (changed instanceof gn3) {
                            oq2 setimpl = ((gn3) changed).m;
                            Object[] keys = setimpl.b;
                            long[] metadata = setimpl.a;
                            int lastGroup = metadata.length - 2;
                            // Visits every occupied slot, eight control bytes per group
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object item = keys[(group << 3) + slot];
                                                // An o24 item is kept only when f(1) returns true;
                                                // items of any other type are always added to
                                                // pending.
                                                if (!(item instanceof o24) || ((o24) item).f(1)) {
                                                    pending.a(item);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) break;
                                    }
                                    if (group == lastGroup) break;
                                    group++;
                                }
                            }
                        } else {
                            for (Object item : changed) {
                                if (item instanceof o24 && !((o24) item).f(1)) continue;
                                pending.a(item);
                            }
                        }
                        // recomposer.C() is called under the lock, but h(vi4.a) on its result runs
                        // only after the lock is released.
                        cont = recomposer.C();
                    }
                }
                if (cont != null) {
                    ((lu) cont).h(vi4.a);
                }
                return vi4.a;
            }

            case 27: {
                // Checks that emissions come from the collecting coroutine and counts matching context elements
                ChannelCollector collector = (ChannelCollector) target;
                int count = (Integer) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // This branch acts as a fold step. count is the running total passed in: it rises
                // by one for each matching element, or becomes Integer.MIN_VALUE when a non-job
                // element differs from the collecting context's.
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = collector.collectContext.get(key);
                if (key == tk3.R) {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) element;
                    Object ancestor = null;
                    // Walk up the emitting job's parents until the collecting job or a plain job
                    while (emissionJob != null) {
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                            ancestor = emissionJob;
                            break;
                        }
                        ScopeCoroutine scopedJob = (ScopeCoroutine) emissionJob;
                        // The parent handle is the job's own (JobSupport.parentHandle).
                        ChildHandle parentHandle = scopedJob.getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        // A scope job without a parent handle ends the walk with ancestor null,
                        // which passes the check below only when collectJob is null too.
                        emissionJob = null;
                    }
                    if (ancestor != collectJob) {
                        String msg = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                   + ancestor + ", expected child of " + collectJob
                                   + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                   .toString();
                        throw new IllegalStateException(msg);
                    }
                    // A job key with no job in the collecting context adds nothing to count.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }

            case 28: {
                yg3 ref = (yg3) target;
                PointerInputChange change = (PointerInputChange) first;
                vu2 offset = (vu2) second;
                change.consume();
                ref.m = offset.a;
                return vi4.a;
            }

            default: {
                zq3 owner = (zq3) target;
                ContextNode scope = (ContextNode) first;
                Context context = (Context) second;
                // owner.g() supplies the text in m and the style in n. Without a pair both are
                // null, and j43.a still runs with them.
                s03 pair = owner.g();
                AnnotatedString text;
                ia4 style;
                if (pair != null) {
                    text = (AnnotatedString) pair.m;
                    style = (ia4) pair.n;
                } else {
                    text = null;
                    style = null;
                }
                // The zu2 built from owner and context is passed as the last argument, together
                // with owner.G.
                j43.a(scope, context, false, text, style, owner.G, new zu2(owner, context, (byte) 13));
                return vi4.a;
            }
        }
    }
}
