/*
 * Holds static helpers for a channel-points rewards UI that is built through the composer object
 * tc1, along with standalone utilities for input-method data, index checks, saved state, spans,
 * Opus timing and layout-node lookup. RewardsDialog sizes a sheet and fills it with
 * ChannelRewards, which reads ChannelPointsManager.getPointsSummary and shows either a grid of
 * RewardItem cards or, once one is selected, RewardsSection with its input field and redeem
 * button. The UI functions share one order of calls: f0 opens the group, a dirty mask is built
 * from changed and composer.g/i results, the body runs only when composer.V returns true
 * (otherwise Y is called), and the arguments are finally stored in scope.d of composer.v.
 * Remembered values sit in composer slots: each is read with Q, compared with the marker vb0.a,
 * and written with n0, while node properties go through updateComposerValue. The non-UI helpers
 * keep no shared state.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.ExtractedText;

import com.jalnonex.plus.R;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * All members are static, so the class is used without instances.
 */
public abstract class ComposeHelpers {

    /** Является ли символ знаком пунктуации (скобки, тире, кавычки и т.п.). */
    public static boolean isPunctuation(int codePoint) {
        // Character.getType returns a general category constant, and the seven accepted values are
        // the JDK categories DASH (20), START (21), END (22), CONNECTOR (23) and OTHER (24)
        // punctuation plus INITIAL (29) and FINAL (30) quote punctuation.
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Builds a fresh cj4 on each call, storing calculation in m and the fixed policy lf1.e0 in n;
     * nothing is cached between calls.
     */
    public static dy1 toTextFieldState(hb1 calculation) {
        lf1 policy = lf1.e0;
        cj4 state = new cj4();
        state.m = calculation;
        state.n = policy;
        return state;
    }

    /**
     * Логин в нижнем регистре; если отображаемое имя отличается от логина и включено
     * "showDisplayNames", оно добавляется в скобках.
     */
    public static String formatDisplayName(String displayName, String login) {
        // A null display name becomes "" before n34.E0 is applied, so only login must be non-null;
        // a null login throws at toLowerCase.
        String trimmed = n34.E0(displayName == null ? "" : displayName).toString();
        String lowerLogin = login.toLowerCase(Locale.ROOT);
        // With an empty login the processed display name is returned as is, which may itself be
        // empty.
        if (lowerLogin.length() == 0) {
            return trimmed;
        }
        if (trimmed.length() != 0) {
            // A display name that equals the login apart from case keeps its own casing; for
            // example display "STREAMERX" with login "StreamerX" returns "STREAMERX".
            if (trimmed.equalsIgnoreCase(lowerLogin)) {
                return trimmed;
            }
            w54 settings = z93.a;
            if (z93.a("showDisplayNames")) {
                return new StringBuilder(lowerLogin).append("(\u2068").append(trimmed).append("\u2069)").toString();
            }
        }
        // Reached when the display name is empty, or differs from the login while the flag is off;
        // the result is the lower-case login only.
        return lowerLogin;
    }

    /** Передаёт IME прямоугольник курсора в координатах окна. */
    public static void updateCursorRange(n94 value, k84 delegate, z94 layoutResult, ww1 coordinates, w94 session,
                                         boolean hasFocus, yu2 offsetMapping) {
        // Does nothing without focus. Otherwise it picks a rectangle for the cursor offset, maps
        // its top-left corner through coordinates.N, and passes the resulting bounds to
        // session.b.h.
        if (hasFocus) {
            // The offset comes from ia4.e of the selection value and is then mapped through
            // offsetMapping.o, so it indexes the laid-out text and not the raw value.
            int offset = offsetMapping.o(ia4.e(value.b));
            String defaultText = p84.a;
            qf3 rect;
            // Offsets inside the text use the rectangle at that offset directly.
            if (offset < layoutResult.a.a.n.length()) {
                rect = layoutResult.b(offset);
            } else if (offset != 0) {
                offset--;
                rect = layoutResult.b(offset);
            } else {
                // Empty text has no character rectangle, so a 1-wide rectangle is built at the
                // origin with a height taken from the low 32 bits of the packed size that p84.a
                // computes.
                long size = p84.a(delegate.b, delegate.d, delegate.e);
                bt1 intSize = new bt1(size);
                rect = new qf3(0.0F, 0.0F, 1.0F, (int) (intSize.a & 0xffffffffL));
            }
            float top = rect.b;
            float left = rect.a;
            // Two floats are packed into one long, with the raw bits of left in the high 32 bits
            // and top in the low 32, before coordinates.N maps the point; the result is unpacked
            // the same way.
            long position = coordinates.N((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
            long topLeft = (long) Float.floatToRawIntBits(x) << 32
                    | Float.floatToRawIntBits(y) & 0xffffffffL;
            // Width and height come from the unmapped rectangle, so only the corner position is
            // converted and the size is kept.
            float width = rect.c - left;
            float height = rect.d - top;
            qf3 bounds = jq1.a(topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
            // The bounds are sent only when st1.n reports that the session held in session.a.b
            // matches this session.
            if (st1.n((w94) session.a.b.get(), session)) {
                session.b.h(bounds);
            }
        }
    }

    /**
     * Called right after the key hash is set in each node setup in RewardsSection, TextLabel,
     * SectionHeader and RewardItem.
     */
    public static final void recordEmptyGroup(tc1 composer) {
        composer.b(new w84((byte) 4), vi4.a);
    }

    public static final Object rememberSaveableKeys(Object[] inputs, hb1 init, tc1 composer) {
        // Copies the inputs array and uses rt1.v as the saver, so the caller's array is not the
        // one kept by the holder.
        return rememberSaveableInternal(Arrays.copyOf(inputs, inputs.length), rt1.v, init, composer, 3456);
    }

    /** Восстанавливает значение из реестра сохранённого состояния или создаёт новое и регистрирует его. */
    public static final Object rememberSaveableInternal(Object[] inputs, gc3 saver, hb1 init, tc1 composer, int changed) {
        // The key is composer.T written in base 36; for example T = 1295 gives "zz". The same key
        // is used to look up and to register the value.
        long keyHash = composer.T;
        bg2.q(36);
        String key = Long.toString(keyHash, 36);
        // The registry may be null; in that case nothing is restored and init supplies the value.
        km3 registry = (km3) composer.k(mm3.a);
        Object holderSlot = composer.Q();
        Object value = null;
        i15 empty = vb0.a;
        // On the first pass the slot still holds the marker vb0.a, so a gm3 holder is created once
        // and kept in the slot.
        if (holderSlot == empty) {
            Object restored;
            Object restoredValue;
            // A value restored under the key is turned back through the saver's o function;
            // without a registry entry, init.a is called instead.
            if (registry != null && (restored = registry.e(key)) != null) {
                restoredValue = ((jb1) saver.o).b(restored);
            } else {
                restoredValue = null;
            }
            Object initial = restoredValue == null ? init.a() : restoredValue;
            gm3 created = new gm3(saver, registry, key, initial, inputs);
            composer.n0(created);
            holderSlot = created;
        }
        gm3 holder = (gm3) holderSlot;
        // The holder's value is reused only when the current inputs equal the stored ones element
        // by element, so changing any input falls through to a fresh init.a call.
        if (Arrays.equals(inputs, holder.q)) {
            value = holder.p;
        }
        // init.a also runs when the holder keeps null, so a null value is never returned from a
        // stored holder.
        if (value == null) {
            value = init.a();
        }
        // Uses the non-short-circuit | so that every composer.i/g check runs on each pass,
        // whatever the earlier results.
        boolean changedAny = composer.i(holder) | composer.i(saver) | composer.i(registry) | composer.g(key)
                | composer.i(value) | composer.i(inputs);
        Object updateSlot = composer.Q();
        // A new th3 carrying the holder, saver, registry, key, value and inputs replaces the old
        // one whenever any of them changed, and it is then handed to x7.u.
        if (changedAny || updateSlot == empty) {
            th3 update = new th3(holder, saver, registry, key, value, inputs);
            composer.n0(update);
            updateSlot = update;
        }
        x7.u((hb1) updateSlot, composer);
        return value;
    }

    public static final Object rememberSaveableWithArgs(Object[] inputs, gc3 saver, hb1 init, tc1 composer, int changed) {
        // Shifts the caller's bits left by 3 into the 0x1c00 range and adds 0x180; for example
        // changed = 0x80 gives 0x580.
        return rememberSaveableInternal(Arrays.copyOf(inputs, inputs.length), saver, init, composer, 0x180 | changed << 3 & 0x1c00);
    }

    /** Устанавливает свойство узла, если он только создаётся или значение изменилось. */
    public static final void updateComposerValue(xb1 setter, tc1 composer, Object value) {
        // When composer.S is false and st1.n finds the stored slot equal to value, the setter is
        // skipped; composer.Q is read only in that non-S case because of the short-circuit &&.
        if (!composer.S && st1.n(composer.Q(), value)) {
            return;
        }
        // The new value is stored before the setter is queued, so the next pass compares against
        // it.
        composer.n0(value);
        composer.b(setter, value);
    }

    public static final ExtractedText toExtractedText(n94 value) {
        // Always reports the whole text: startOffset 0, partialStartOffset -1 (which ExtractedText
        // uses to mean full content) and partialEndOffset equal to the text length.
        ExtractedText extractedText = new ExtractedText();
        String text = value.a.n;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = value.b;
        // The selection start and end come from ia4.f and ia4.e applied to the packed selection
        // value.
        extractedText.selectionStart = ia4.f(selection);
        extractedText.selectionEnd = ia4.e(selection);
        // Sets flag 1, ExtractedText.FLAG_SINGLE_LINE, when n34.d0 returns false for the text and
        // the newline character; otherwise the flags are 0.
        extractedText.flags = !n34.d0(value.a.n, '\n') ? 1 : 0;
        return extractedText;
    }

    public static void checkElementIndex(int index, int size) {
        // A valid index satisfies 0 <= index < size; for example index 2 with size 3 returns
        // quietly.
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        // A non-negative index with a negative size throws IllegalArgumentException and not
        // IndexOutOfBoundsException.
        if (index >= 0) {
            if (size < 0) {
                // The capacity is the number of characters in the size plus 15, which is the
                // length of "negative size: "; for example size -3 needs 17.
                int capacity = String.valueOf(size).length() + 15;
                String sizeMessage = new StringBuilder(capacity).append("negative size: ").append(size).toString();
                throw new IllegalArgumentException(sizeMessage);
            }
            // The message comes from ls1.T and the template with "index", the index and the size
            // as arguments.
            message = ls1.T("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = ls1.T("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkRangeBounds(int start, int end, int size) {
        // A valid range satisfies 0 <= start <= end <= size. The message is chosen in order: a
        // start outside 0..size first, then an end outside 0..size, and only then end < start; for
        // example start 2, end 1, size 5 gets the end-before-start message.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? ls1.T("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : outOfBoundsMessage(end, size, "end index") : outOfBoundsMessage(start, size, "start index"));
        }
    }

    public static String outOfBoundsMessage(int index, int size, String description) {
        // A negative index is reported before the size is checked, so a negative size with a
        // negative index still yields a message.
        if (index < 0) {
            return ls1.T("%s (%s) must not be negative", description, index);
        }
        // A negative size throws IllegalArgumentException from inside the message builder, so
        // checkRangeBounds then throws that and not its own exception.
        if (size < 0) {
            int capacity = String.valueOf(size).length() + 15;
            String sizeMessage = new StringBuilder(capacity).append("negative size: ").append(size).toString();
            throw new IllegalArgumentException(sizeMessage);
        }
        return ls1.T("%s (%s) must not be greater than size (%s)", description, index, size);
    }

    public static final void LoadingIndicator(int changed, tc1 composer) {
        composer.f0(-2076153384);
        // With changed equal to 0 the second argument to V is false; when V returns false, only
        // composer.Y runs.
        if (composer.V(changed & 1, changed != 0)) {
            j80 color = (j80) composer.k(cn2.a);
            // Passes defaults 26, which sets bits 2, 8 and 16, so ProgressIndicator uses its
            // defaults for modifier, progress and label but keeps the colour read from cn2.a.
            ProgressIndicator(q52.s, null, color, null, false, composer, 6, 26);
        } else {
            composer.Y();
        }
        df3 scope = composer.v();
        if (scope != null) {
            // Stores changed in scope.d so that the scope keeps this call's argument.
            scope.d = new ku0(changed, (byte) 11);
        }
    }

    /** Экран выбранной награды: заголовок, описание, поле ввода текста и кнопка активации. */
    public static final void RewardsSection(ChannelPointsManager manager, RewardItemData reward, hb1 onBack, tc1 composer, int changed) {
        composer.f0(1835195418);
        // Each argument gets a 3-bit slot: manager adds 4 or 2, reward 32 or 16, and onBack 256 or
        // 128, depending on the composer.i/g result.
        int dirty = changed | (composer.i(manager) ? 4 : 2) | (composer.g(reward) ? 32 : 16) | (composer.i(onBack) ? 256 : 128);
        // (dirty & 0x93) equals 146 when bit 0 is clear and bits 2, 16 and 128 are all set; V then
        // receives false. For example changed 0 with all three checks false gives dirty 146.
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            String rewardId = reward.id;
            boolean inputRequired = reward.isUserInputRequired;
            boolean idChanged = composer.g(rewardId);
            Object inputSlot = composer.Q();
            i15 empty = vb0.a;
            // The input text state is rebuilt as "" whenever composer.g reports the reward id
            // changed, so switching rewards clears typed text.
            if (idChanged || inputSlot == empty) {
                inputSlot = jq1.u("");
                composer.n0(inputSlot);
            }
            tq2 inputText = (tq2) inputSlot;
            Object progressSlot = composer.Q();
            // The in-progress flag is created once and is not keyed on the reward, so it keeps its
            // value across reward changes.
            if (progressSlot == empty) {
                progressSlot = jq1.u(Boolean.FALSE);
                composer.n0(progressSlot);
            }
            tq2 inProgress = (tq2) progressSlot;
            boolean idChangedForResult = composer.g(reward.id);
            Object resultSlot = composer.Q();
            // The result state is reset to null when the reward id changes, so an earlier redeem
            // message does not carry over.
            if (idChangedForResult || resultSlot == empty) {
                resultSlot = jq1.u(null);
                composer.n0(resultSlot);
            }
            tq2 result = (tq2) resultSlot;
            Object scopeSlot = composer.Q();
            if (scopeSlot == empty) {
                // The coroutine scope from x7.F is stored once and then reused by the redeem
                // action on every pass.
                scopeSlot = x7.F(composer);
                composer.n0(scopeSlot);
            }
            ig0 coroutineScope = (ig0) scopeSlot;
            d81 focusManager = (d81) composer.k(pc0.i);
            em2 base = em2.a;
            hm2 fillWidth = iy3.c(base, 1.0F);
            u80 columnPolicy = t80.a(new lf(10.0F, true, new c((byte) 5)), tk3.A, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            r23 locals = composer.m();
            hm2 materialized = mh.k0(composer, fillWidth);
            composer.h0();
            boolean inserting = composer.S;
            zv1 factory = lx1.e0;
            // When composer.S is true the column node is created with factory through composer.l;
            // otherwise composer.q0 is called. The same pattern repeats for every nested node
            // below.
            if (inserting) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            ya0 setMeasurePolicy = lf1.w;
            updateComposerValue(setMeasurePolicy, composer, columnPolicy);
            ya0 setLocals = lf1.v;
            updateComposerValue(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ya0 setKeyHash = lf1.x;
            updateComposerValue(setKeyHash, composer, keyHashValue);
            recordEmptyGroup(composer);
            ya0 setModifier = lf1.u;
            updateComposerValue(setModifier, composer, materialized);
            // The whole back row is given onBack through n92.u, so tapping the icon or its label
            // both trigger it.
            hm2 backModifier = n92.u(base, false, null, null, onBack, 15);
            tn centerVertically = tk3.y;
            ol3 backRowPolicy = ml3.a(new lf(4.0F, true, new c((byte) 5)), centerVertically, composer, 54);
            int backKeyHash = Long.hashCode(composer.T);
            r23 backLocals = composer.m();
            hm2 backMaterialized = mh.k0(composer, backModifier);
            composer.h0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            updateComposerValue(setMeasurePolicy, composer, backRowPolicy);
            updateComposerValue(setLocals, composer, backLocals);
            // Sets the key hash through o51.p, where the outer column uses updateComposerValue
            // followed by recordEmptyGroup.
            o51.p(backKeyHash, composer, setKeyHash, composer);
            updateComposerValue(setModifier, composer, backMaterialized);
            AssetManager assets = AssetHolder.assets;
            long secondaryColor = h82.f;
            StringUtils.IconRow("chevronLeft", 12.0F, secondaryColor, null, null, composer, 54, 24);
            cn2.f(ve.a("Все награды"), h82.a(12.5F, 600), secondaryColor, null,
                    0.0F, 0, composer, 0, 56);
            // Ends the back-row node before the title, so the title and the prompt belong to the
            // outer column.
            composer.r(true);
            String title = reward.title;
            ra4 titleStyle = h82.a(16.0F, 700);
            long primaryColor = h82.e;
            cn2.f(title, titleStyle, primaryColor, null, 0.0F, 0, composer, 0, 56);
            String prompt = reward.prompt;
            // Each branch opens its own e0 group, so a prompt that appears or disappears does not
            // shift the slots read after it.
            if (prompt == null) {
                composer.e0(1388617260);
                composer.r(false);
            } else {
                composer.e0(1388617261);
                cn2.f(prompt, h82.a(13.0F, 400), secondaryColor, null, 0.0F, 0, composer, 0, 56);
                composer.r(false);
            }
            // The text field box is built only when the reward needs user input; the other branch
            // opens an empty group.
            if (inputRequired) {
                composer.e0(1388701891);
                hm2 fieldWidth = iy3.c(base, 1.0F);
                hm2 fieldModifier = jp.b0(cn2.h(o54.a(fieldWidth, vi4.a, uv1.b), g82.field, 0.0F, 14), 10.0F);
                aa2 fieldBoxPolicy = tp.c(tk3.o, false);
                int fieldKeyHash = Long.hashCode(composer.T);
                r23 fieldLocals = composer.m();
                hm2 fieldMaterialized = mh.k0(composer, fieldModifier);
                composer.h0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.q0();
                }
                updateComposerValue(setMeasurePolicy, composer, fieldBoxPolicy);
                updateComposerValue(setLocals, composer, fieldLocals);
                o51.p(fieldKeyHash, composer, setKeyHash, composer);
                updateComposerValue(setModifier, composer, fieldMaterialized);
                // The hint text shows only while the input is empty.
                if (((String) inputText.getValue()).length() == 0) {
                    composer.e0(-300853406);
                    cn2.f(ve.a("Текст для награды"),
                            h82.a(14.0F, 400), h82.g, null, 0.0F, 0, composer, 0, 56);
                } else {
                    composer.e0(-736473903);
                }
                composer.r(false);
                String currentText = (String) inputText.getValue();
                hm2 textFieldModifier = iy3.c(base, 1.0F);
                ra4 textStyle = ra4.a(h82.a(14.0F, 400), primaryColor, 0L, 0L, null, null, 0, 0L, 16777214);
                i04 cursorBrush = new i04(h82.h);
                xv1 keyboardOptions = new xv1(0, 7, 119);
                boolean focusChanged = composer.i(focusManager);
                Object doneSlot = composer.Q();
                // The done action is rebuilt only when focusManager changes.
                if (focusChanged || doneSlot == empty) {
                    doneSlot = new a93(focusManager, (byte) 0);
                    composer.n0(doneSlot);
                }
                jb1 onDone = (jb1) doneSlot;
                rv1 keyboardActions = new rv1(onDone, null, null, 62);
                // The value-change handler captures both the state holder and focusManager, so it
                // is rebuilt when either check reports a change.
                boolean inputChanged = composer.g(inputText) | composer.i(focusManager);
                Object valueChangeSlot = composer.Q();
                if (inputChanged || valueChangeSlot == empty) {
                    valueChangeSlot = new b93(focusManager, inputText, (byte) 0);
                    composer.n0(valueChangeSlot);
                }
                n92.g(currentText, (jb1) valueChangeSlot, textFieldModifier, false, textStyle, keyboardOptions, keyboardActions,
                        false, 4, 0, null, null, cursorBrush, null, composer, 806879616, 0, 48408);
                // Closes the field box node and then the input-branch group.
                composer.r(true);
                composer.r(false);
            } else {
                composer.e0(1389423602);
                composer.r(false);
            }
            // The result pair holds a Boolean in m and a message in n; m true selects colour
            // h82.m, otherwise h82.j.
            s03 resultValue = (s03) result.getValue();
            if (resultValue == null) {
                composer.e0(1389442759);
            } else {
                composer.e0(1389442760);
                cn2.f((String) resultValue.n, h82.a(13.0F, 600), ((Boolean) resultValue.m).booleanValue() ? h82.m : h82.j, null,
                        0.0F, 0, composer, 0, 56);
            }
            composer.r(false);
            s03 currentResult = (s03) result.getValue();
            // Once a result with m true is set, the redeem button is no longer drawn.
            if (currentResult != null && (Boolean) currentResult.m) {
                composer.e0(1390151730);
                composer.r(false);
            } else {
                composer.e0(1389568403);
                // Redeeming is allowed only while no request is in progress and, when input is
                // required, n34.l0 returns false for the typed text.
                boolean canRedeem = !(Boolean) inProgress.getValue()
                        && (!inputRequired || !n34.l0((String) inputText.getValue()));
                // (dirty & 0xe) == 4 and (dirty & 0x70) == 32 test the manager and reward slots
                // from the incoming mask, next to live composer checks, so the t62 handler is
                // rebuilt on any of these changes.
                boolean changedAny = composer.h(canRedeem) | composer.i(coroutineScope)
                        | ((dirty & 0xe) == 4 | composer.i(manager)) | (dirty & 0x70) == 32 | composer.g(inputText)
                        | composer.g(result);
                Object clickSlot = composer.Q();
                if (changedAny || clickSlot == empty) {
                    t62 onRedeem = new t62(canRedeem, coroutineScope, manager, reward, inProgress, inputText, result);
                    composer.n0(onRedeem);
                    clickSlot = onRedeem;
                }
                hb1 onClick = (hb1) clickSlot;
                // A disabled button is drawn at 0.45 instead of 1.0 through tr.n, yet onClick is
                // still passed; t62 receives canRedeem to decide what happens.
                hm2 buttonModifier = tr.n(base, canRedeem ? 1.0F : 0.45F);
                ta0 buttonContent = bg2.V(2066411001, new ComposeContentLambda(reward, inProgress, (byte) 12), composer);
                cn2.d(onClick, buttonModifier, g82.primary, false, true, null, buttonContent, composer, 1597824, 40);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Y();
        }
        df3 scope = composer.v();
        if (scope != null) {
            // Stores manager, reward, onBack and changed in scope.d, the same arguments this call
            // received.
            scope.d = new e10(manager, reward, onBack, changed, (byte) 9);
        }
    }

    /** Анимированный индикатор загрузки из точек; подпись "Загрузка" добавляется в семантику. */
    public static final void ProgressIndicator(q52 size, hm2 modifier, j80 color, Float progress, boolean showLabel,
                                               tc1 composer, int changed, int defaults) {
        composer.f0(2061270882);
        // The modifier slot is always forced to 0x30, so the modifier argument never adds a change
        // bit.
        int dirtyBase = changed | 0x30;
        int colorDefault = defaults & 4;
        int dirtyColor;
        j80 colorValue;
        // Defaults bit 4 means the colour is defaulted: its slot is set to 0x180 without asking
        // composer.g, and the value is replaced by null in the body.
        if (colorDefault != 0) {
            dirtyColor = changed | 0x1b0;
            colorValue = color;
        } else {
            colorValue = color;
            dirtyColor = dirtyBase | (composer.g(color) ? 256 : 128);
        }
        int progressDefault = defaults & 8;
        int dirty;
        Float progressValue;
        if (progressDefault != 0) {
            // Defaults bit 8 does the same for progress with slot 0xc00; a null progress later
            // selects the animated mode.
            dirty = dirtyColor | 0xc00;
            progressValue = progress;
        } else {
            progressValue = progress;
            dirty = dirtyColor | (composer.g(progress) ? 2048 : 1024);
        }
        int labelDefault = defaults & 0x10;
        // Defaults bit 16 defaults the label; a label slot already present in changed is kept, and
        // composer.h is asked only when it is absent.
        if (labelDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(showLabel) ? 16384 : 8192;
        }
        Float progressOut;
        hm2 modifierOut;
        // The masked value equals 9362 when bit 0 is clear and the low slot bits 2, 16, 128, 1024
        // and 8192 are all set; V then receives false.
        if (composer.V(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaulted arguments are applied only inside the body, so the else branch below keeps
            // the values as passed.
            if (colorDefault != 0) {
                colorValue = null;
            }
            if (progressDefault != 0) {
                progressValue = null;
            }
            if (labelDefault != 0) {
                showLabel = false;
            }
            Context context = (Context) composer.k(y7.b);
            Object animationsSlot = composer.Q();
            i15 empty = vb0.a;
            if (animationsSlot == empty) {
                // The global animator duration scale is read once per slot, defaulting to 1.0 when
                // unset; a scale of exactly 0, where system animations are turned off, freezes the
                // dots.
                animationsSlot = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
                composer.n0(animationsSlot);
            }
            boolean animationsDisabled = (Boolean) animationsSlot;
            byte dotCount = size.o;
            Object frameSlot = composer.Q();
            if (frameSlot == empty) {
                int phaseCount = m52.e;
                // The starting frame number is the current time divided by 150 ms; for example
                // 1500 ms gives 10.
                frameSlot = o51.h((int) (System.currentTimeMillis() / 150L), composer);
            }
            c13 frame = (c13) frameSlot;
            // The ticker effect n30 runs only in the indeterminate case with animations on; a
            // given progress or a zero animator scale draws without it.
            if (!animationsDisabled && progressValue == null) {
                composer.e0(901408665);
                Object tickerSlot = composer.Q();
                if (tickerSlot == empty) {
                    tickerSlot = new n30(frame, null, (byte) 2);
                    composer.n0(tickerSlot);
                }
                x7.j((xb1) tickerSlot, composer, vi4.a);
                composer.r(false);
            } else {
                composer.e0(-2120957344);
                composer.r(false);
            }
            long baseColor;
            long dimColor;
            long faintColor;
            long midColor;
            // From an explicit colour, three extra shades are made with j80.b from j80.c of the
            // base scaled by 0.45, 0.16 and 0.7; without a colour the four fixed m52 values are
            // used.
            if (colorValue != null) {
                baseColor = colorValue.a;
                dimColor = j80.b(j80.c(baseColor) * 0.45F, baseColor);
                faintColor = j80.b(j80.c(baseColor) * 0.16F, baseColor);
                midColor = j80.b(j80.c(baseColor) * 0.7F, baseColor);
            } else {
                baseColor = m52.a;
                dimColor = m52.b;
                faintColor = m52.c;
                midColor = m52.d;
            }
            String label;
            if (showLabel) {
                label = ve.a("Загрузка");
            } else {
                label = null;
            }
            float dotSize = size.m;
            // The total width is the gaps plus the dots: gap size.n times (count - 1) plus count
            // times size.m; for example 3 dots of 6 with gap 4 give 4*2 + 3*6 = 26.
            float width = size.n * (dotCount - 1) + dotCount * dotSize;
            em2 base = em2.a;
            hm2 sized = iy3.k(base, width, dotSize);
            hm2 semantics;
            // The semantics modifier carrying the label is added only when showLabel is set;
            // otherwise the plain base stands in for it.
            if (label != null) {
                composer.e0(901426953);
                boolean labelChanged = composer.g(label);
                Object semanticsSlot = composer.Q();
                if (labelChanged || semanticsSlot == empty) {
                    semanticsSlot = new ap(label, (byte) 10);
                    composer.n0(semanticsSlot);
                }
                semantics = nr3.a(base, (jb1) semanticsSlot);
                composer.r(false);
            } else {
                composer.e0(901428362);
                composer.r(false);
                semantics = base;
            }
            hm2 combined = sized.c(semantics);
            // Compares the progress slot bits with 2048 in place of a new composer check, while
            // dotCount and all four colours are checked live.
            boolean changedAny = (dirty & 0x1c00) == 2048 | composer.e(dotCount) | composer.f(baseColor) | composer.f(dimColor)
                    | composer.f(faintColor) | composer.f(midColor);
            Object drawSlot = composer.Q();
            progressOut = progressValue;
            if (changedAny || drawSlot == empty) {
                n52 draw = new n52(size, progressValue, dotCount, baseColor, dimColor, faintColor, animationsDisabled, midColor, frame);
                composer.n0(draw);
                drawSlot = draw;
            }
            // Drawing is done by the n52 block, which receives the size, progress, dot count,
            // colours, the animation flag and the frame state.
            tr.b(combined, (jb1) drawSlot, composer, 0);
            modifierOut = base;
        } else {
            composer.Y();
            modifierOut = modifier;
            progressOut = progressValue;
        }
        df3 scope = composer.v();
        if (scope != null) {
            // modifierOut is the base modifier when the body ran and the caller's modifier when it
            // was skipped; both paths store their values in scope.d.
            scope.d = new o52(size, modifierOut, colorValue, progressOut, showLabel, changed, defaults);
        }
    }

    /** Строка с индикатором загрузки и текстом. */
    /** TextLabel for callers holding the modifier under its widest type (every modifier is an hm2). */
    public static final void TextLabel(String text, Modifier modifier, ra4 style, long color, tc1 composer, int changed, int defaults) {
        // The cast throws ClassCastException for a Modifier that is not an hm2.
        TextLabel(text, (hm2) modifier, style, color, composer, changed, defaults);
    }

    public static final void TextLabel(String text, hm2 modifier, ra4 style, long color, tc1 composer, int changed, int defaults) {
        composer.f0(-104483854);
        // The slots are text 2/4, modifier 16/32, style 128/256 and colour 1024/2048; defaults
        // bits 2, 4 and 8 mark modifier, style and colour as defaulted.
        int dirty = changed | (composer.g(text) ? 4 : 2);
        int modifierDefault = defaults & 2;
        hm2 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int styleBits;
        ra4 styleValue;
        // A defaulted style gets slot bit 128 without a composer check, because the value is
        // replaced in the body below.
        if ((defaults & 4) == 0) {
            styleValue = style;
            if (composer.g(style)) {
                styleBits = 256;
            } else {
                styleBits = 128;
            }
        } else {
            styleValue = style;
            styleBits = 128;
        }
        // A defaulted colour gets slot 1024 without calling composer.f, because && short-circuits.
        int flags = dirty | styleBits | ((defaults & 8) == 0 && composer.f(color) ? 2048 : 1024);
        // (flags & 0x493) equals 1170 when bit 0 is clear and the low bits 2, 16, 128 and 1024 are
        // set; V then receives false.
        if (composer.V(flags & 1, (flags & 0x493) != 1170)) {
            composer.a0();
            // When bit 0 of changed is set and composer.C returns false, the caller's values are
            // kept, Y is called, and only the slot bits of defaulted arguments are cleared.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.Y();
                if ((defaults & 4) != 0) {
                    flags &= ~0x380;
                }
                flags = (defaults & 8) != 0 ? flags & ~0x1c00 : flags;
            } else {
                // Otherwise defaults are filled in: em2.a for the modifier, h82.a(13.5F, 400) for
                // the style and h82.f for the colour, each clearing its slot bits in flags.
                if (modifierDefault != 0) {
                    modifierValue = em2.a;
                }
                if ((defaults & 4) != 0) {
                    AssetManager assets = AssetHolder.assets;
                    styleValue = h82.a(13.5F, 400);
                    flags &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    color = h82.f;
                    flags &= ~0x1c00;
                }
            }
            composer.s();
            lf arrangement = new lf(10.0F, true, new c((byte) 5));
            tn centerVertically = tk3.y;
            // Shifting flags right by 3 moves the style slot from bits 7-9 to 4-6 and the colour
            // slot from 10-12 to 7-9, where cn2.f reads its second and third arguments; for
            // example 256 becomes 32.
            int shifted = flags >> 3;
            ol3 rowPolicy = ml3.a(arrangement, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            r23 locals = composer.m();
            hm2 materialized = mh.k0(composer, modifierValue);
            composer.h0();
            if (composer.S) {
                composer.l(lx1.e0);
            } else {
                composer.q0();
            }
            updateComposerValue(lf1.w, composer, rowPolicy);
            updateComposerValue(lf1.v, composer, locals);
            Integer keyHashValue = keyHash;
            updateComposerValue(lf1.x, composer, keyHashValue);
            recordEmptyGroup(composer);
            updateComposerValue(lf1.u, composer, materialized);
            // The inline indicator is drawn with every default (defaults 30) and sits before the
            // text in a row with spacing 10.
            ProgressIndicator(q52.Inline, null, null, null, false, composer, 6, 30);
            cn2.f(text, styleValue, color, null, 0.0F, 0, composer, flags & 0xe | shifted & 0x70 | shifted & 0x380, 56);
            composer.r(true);
        } else {
            composer.Y();
        }
        df3 scope = composer.v();
        if (scope != null) {
            scope.d = new p52(text, modifierValue, styleValue, color, changed, defaults);
        }
    }

    /** Содержимое листа баллов канала: заголовок с балансом и сетка наград по две в ряд либо выбранная награда. */
    public static final void ChannelRewards(ChannelPointsManager manager, RewardItemData selectedReward, jb1 onSelect, tc1 composer, int changed) {
        ya0 setModifier = lf1.u;
        ya0 setKeyHash = lf1.x;
        ya0 setLocals = lf1.v;
        ya0 setMeasurePolicy = lf1.w;
        composer.f0(1678635642);
        // manager adds 4 or 2 and selectedReward 32 or 16; onSelect is not checked, so a new
        // onSelect alone does not set a change bit.
        int dirty = changed | (composer.i(manager) ? 4 : 2) | (composer.g(selectedReward) ? 32 : 16);
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            // The close action comes from the value read at ty2.b, not from a parameter.
            hb1 onClose = (hb1) composer.k(ty2.b);
            int managerBits = dirty & 0xe;
            // The incoming mask bit 4 in the manager slot or a live composer.i change both rebuild
            // the gw effect.
            boolean managerChanged = managerBits == 4 | composer.i(manager);
            Object loadSlot = composer.Q();
            i15 empty = vb0.a;
            if (managerChanged || loadSlot == empty) {
                loadSlot = new gw(manager, null, (byte) 9);
                composer.n0(loadSlot);
            }
            // The effect built with manager is started through x7.j with the key vi4.a.
            x7.j((xb1) loadSlot, composer, vi4.a);
            em2 base = em2.a;
            hm2 fillWidth = iy3.c(base, 1.0F);
            hm2 containerModifier = jp.f0(jp.d0(mh.N(fillWidth, new za0((byte) 27)), 16.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            jf arrangement = mh.f;
            sn startAlignment = tk3.A;
            u80 columnPolicy = t80.a(arrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            r23 locals = composer.m();
            hm2 materialized = mh.k0(composer, containerModifier);
            composer.h0();
            boolean inserting = composer.S;
            zv1 factory = lx1.e0;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            updateComposerValue(setMeasurePolicy, composer, columnPolicy);
            updateComposerValue(setLocals, composer, locals);
            o51.p(keyHash, composer, setKeyHash, composer);
            updateComposerValue(setModifier, composer, materialized);
            hm2 headerModifier = jp.f0(iy3.c(base, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            tn centerVertically = tk3.y;
            ol3 headerPolicy = ml3.a(new lf(8.0F, true, new c((byte) 5)), centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.T);
            r23 headerLocals = composer.m();
            hm2 headerMaterialized = mh.k0(composer, headerModifier);
            composer.h0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            updateComposerValue(setMeasurePolicy, composer, headerPolicy);
            updateComposerValue(setLocals, composer, headerLocals);
            o51.p(headerKeyHash, composer, setKeyHash, composer);
            updateComposerValue(setModifier, composer, headerMaterialized);
            String title = ve.a("Баллы канала");
            AssetManager assets = AssetHolder.assets;
            // The title gets weight 1.0 through by1, so it takes the free width and pushes the
            // balance and close button to the end.
            cn2.f(title, h82.a(17.0F, 700), h82.e, new by1(1.0F, true), 0.0F, 0, composer, 0, 48);
            PointsSummary summary = manager.getPointsSummary();
            // With no summary the coin and the balance are left out; only the empty group is
            // opened.
            if (summary == null) {
                composer.e0(-1731729057);
                composer.r(false);
            } else {
                composer.e0(-1731729056);
                CoinAmount(summary.iconUrl, 16.0F, composer, 48);
                cn2.f(String.valueOf(summary.balance), h82.a(15.0F, 700), h82.i, null, 0.0F, 0, composer, 0, 56);
                composer.r(false);
            }
            // The close box is a 34 by 34 area given onClose through n92.u, and the icon is
            // centred in it by the tk3.s box policy.
            hm2 closeModifier = n92.u(iy3.j(base, 34.0F), false, null, null, onClose, 15);
            aa2 closeBoxPolicy = tp.c(tk3.s, false);
            int closeKeyHash = Long.hashCode(composer.T);
            r23 closeLocals = composer.m();
            hm2 closeMaterialized = mh.k0(composer, closeModifier);
            composer.h0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            updateComposerValue(setMeasurePolicy, composer, closeBoxPolicy);
            updateComposerValue(setLocals, composer, closeLocals);
            o51.p(closeKeyHash, composer, setKeyHash, composer);
            updateComposerValue(setModifier, composer, closeMaterialized);
            long secondaryColor = h82.f;
            StringUtils.IconRow("close", 14.0F, secondaryColor, null, null, composer, 54, 24);
            // Closes the close box and then the header row.
            composer.r(true);
            composer.r(true);
            // The summary is read again after the header, and this second read drives the list
            // below.
            PointsSummary currentSummary = manager.getPointsSummary();
            // A selected reward replaces the whole list with its detail view, whatever the summary
            // holds.
            if (selectedReward != null) {
                composer.e0(46605704);
                // The back handler g63 is built only when the slot holds the marker, so it keeps
                // the onSelect captured on the first pass.
                Object backSlot = composer.Q();
                if (backSlot == empty) {
                    backSlot = new g63(onSelect, (byte) 5);
                    composer.n0(backSlot);
                }
                hb1 onBack = (hb1) backSlot;
                i15 defaultMarker = vb0.a;
                // Passes 8 together with the manager slot bits and the reward slot bits from dirty
                // as the changed value.
                RewardsSection(manager, selectedReward, onBack, composer, 8 | managerBits | dirty & 0x70);
                composer.r(false);
            } else {
                Collection rewards;
                // A null summary and an empty reward collection both fall to the "no rewards"
                // text.
                if (currentSummary != null && !(rewards = currentSummary.rewards).isEmpty()) {
                    composer.e0(46608916);
                    hm2 listModifier = jp.f0(n92.e0(base, n92.Z(composer), true), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    u80 listPolicy = t80.a(new lf(8.0F, true, new c((byte) 5)), startAlignment, composer, 6);
                    int listKeyHash = Long.hashCode(composer.T);
                    r23 listLocals = composer.m();
                    hm2 listMaterialized = mh.k0(composer, listModifier);
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    updateComposerValue(setMeasurePolicy, composer, listPolicy);
                    updateComposerValue(setLocals, composer, listLocals);
                    o51.p(listKeyHash, composer, setKeyHash, composer);
                    updateComposerValue(setModifier, composer, listMaterialized);
                    composer.e0(1641246412);
                    // c80.E0 is called with the rewards and 2 to get the row lists; each row is a
                    // horizontal node with spacing 8.
                    ArrayList rows = c80.E0(rewards, 2);
                    int rowCount = rows.size();
                    int rowIndex = 0;
                    while (rowIndex < rowCount) {
                        Object rowObject = rows.get(rowIndex);
                        rowIndex++;
                        List row = (List) rowObject;
                        ol3 rowPolicy = ml3.a(new lf(8.0F, true, new c((byte) 5)), tk3.x, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        r23 rowLocals = composer.m();
                        hm2 rowMaterialized = mh.k0(composer, base);
                        composer.h0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.q0();
                        }
                        updateComposerValue(setMeasurePolicy, composer, rowPolicy);
                        updateComposerValue(setLocals, composer, rowLocals);
                        o51.p(rowKeyHash, composer, setKeyHash, composer);
                        updateComposerValue(setModifier, composer, rowMaterialized);
                        composer.e0(2020775041);
                        Iterator iterator = row.iterator();
                        float weightLimit;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            weightLimit = Float.MAX_VALUE;
                            if (!hasNext) {
                                break;
                            }
                            RewardItemData reward = (RewardItemData) iterator.next();
                            if (!(1.0F > 0.0)) {
                                gr1.a("invalid weight; must be greater than zero");
                            }
                            // The weight is 1.0 bounded by Float.MAX_VALUE, so every card and the
                            // filler each take an equal share of the row.
                            by1 weight = new by1(weightLimit = !(1.0F > Float.MAX_VALUE) ? 1.0F : weightLimit, true);
                            boolean rewardChanged = composer.i(reward);
                            Object clickSlot = composer.Q();
                            // Each card's click handler is rebuilt only when composer.i reports
                            // its reward changed; it captures onSelect and that reward.
                            if (rewardChanged || clickSlot == empty) {
                                clickSlot = new q81(onSelect, reward, (byte) 29);
                                composer.n0(clickSlot);
                            }
                            RewardItem(reward, currentSummary, weight, (hb1) clickSlot, composer, 64);
                        }
                        composer.r(false);
                        // A row holding one reward gets an equally weighted empty slot, so a lone
                        // last card keeps half the width and does not stretch.
                        if (row.size() == 1) {
                            composer.e0(2020778146);
                            if (!(1.0F > 0.0)) {
                                gr1.a("invalid weight; must be greater than zero");
                            }
                            // Пустое место вместо второй награды в неполном ряду
                            nr1.d(composer, new by1(weightLimit = !(1.0F > Float.MAX_VALUE) ? 1.0F : weightLimit, true));
                        } else {
                            composer.e0(-1780360965);
                        }
                        composer.r(false);
                        composer.r(true);
                    }
                    o51.s(composer, false, true, false);
                } else {
                    // The empty message uses the same secondary colour with 8 of top padding.
                    composer.e0(46623073);
                    cn2.f(ve.a("У канала нет наград за баллы."),
                            h82.a(13.5F, 400), secondaryColor, jp.f0(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0, composer, 3072, 48);
                    composer.r(false);
                }
            }
            composer.r(true);
        } else {
            composer.Y();
        }
        df3 scope = composer.v();
        if (scope != null) {
            scope.d = new e10((byte) 8, changed, manager, selectedReward, onSelect);
        }
    }

    /** Иконка баллов канала: изображение по ссылке или стандартная монета. */
    public static final void CoinAmount(String iconUrl, float size, tc1 composer, int changed) {
        composer.f0(-25548929);
        int dirty = (composer.g(iconUrl) ? 4 : 2) | changed;
        // iconUrl adds 4 or 2; (dirty & 0x13) equals 18 when bit 0 is clear and bits 2 and 16 are
        // set, which makes V receive false.
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            // A non-null URL is passed to ls1.h in a square of the given size; null falls back to
            // the "coin" icon tinted h82.h.
            if (iconUrl != null) {
                composer.e0(1217285027);
                ls1.h(iconUrl, iy3.j(em2.a, size), composer, dirty & 0xe);
            } else {
                composer.e0(1217286361);
                StringUtils.IconRow("coin", size, h82.h, null, null, composer, 54, 24);
            }
            composer.r(false);
        } else {
            composer.Y();
        }
        df3 scope = composer.v();
        if (scope != null) {
            scope.d = new c93(iconUrl, size, changed, (byte) 0);
        }
    }

    /** Нижний лист наград; высота зависит от выбранной награды или числа рядов. */
    public static final void RewardsDialog(ChannelPointsManager manager, hb1 onDismiss, tc1 composer, int changed) {
        composer.f0(523683495);
        // manager takes slot 4/2; onDismiss is checked only when changed has no bits in 0x30,
        // otherwise those bits are kept.
        int dirty = (composer.i(manager) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            Object selectedSlot = composer.Q();
            // The selected reward lives in a state created once with null, and the content lambda
            // receives it so that the list can set it and the detail view can clear it.
            if (selectedSlot == vb0.a) {
                selectedSlot = jq1.u(null);
                composer.n0(selectedSlot);
            }
            f24 selected = (tq2) selectedSlot;
            PointsSummary summary = manager.getPointsSummary();
            // The row count is rounded up for two per row: 5 rewards give (5 + 1) / 2 = 3 rows,
            // and no summary gives 0.
            int rowCount = ((summary != null ? summary.rewards.size() : 0) + 1) / 2;
            RewardItemData selectedReward = (RewardItemData) selected.getValue();
            // The size passed to ty2.c is 380 or 320 for a selected reward, depending on whether
            // it needs input; otherwise 200 with no rows, or rows*152 + 110 capped at 560. For
            // example 2 rows give 414 and 3 rows give 566, capped to 560.
            ty2.c(onDismiss, selectedReward != null ? selectedReward.isUserInputRequired ? 380 : 320 : rowCount == 0 ? 200 : Math.min(560, rowCount * 152 + 110),
                    bg2.V(-314888913, new ComposeContentLambda(manager, selected, (byte) 13), composer), composer, dirty >> 3 & 0xe | 0x180);
        } else {
            composer.Y();
        }
        df3 scope = composer.v();
        if (scope != null) {
            scope.d = new qx(manager, onDismiss, changed, (byte) 4);
        }
    }

    /** Ищет первый узел модификатора семантики узла разметки и строит по нему семантический узел. */
    public static final qr3 createFocusTarget(lx1 layoutNode, boolean mergeDescendants) {
        // Walks the head node's child chain looking for the first ProfileEventHandler whose kind
        // sets carry bit 8, checking each node and its delegates.
        Node node = ((LayoutNode) layoutNode).head;
        Node found = null;
        // The search runs only when the head's aggregateChildKindSet has bit 8, and it ends at the
        // first node whose aggregate set lacks that bit.
        if ((node.aggregateChildKindSet & 8) != 0) {
            search:
            for (; node != null; node = node.child) {
                // Only nodes whose own kindSet has bit 8 are inspected; others are passed over on
                // the way down the chain.
                if ((node.kindSet & 8) != 0) {
                    Node current = node;
                    MutableVector stack = null;
                    while (current != null) {
                        if (current instanceof ProfileEventHandler) {
                            found = current;
                            break search;
                        }
                        // For a DelegatingNode, its delegate chain is scanned. A single matching
                        // delegate becomes current directly without using the stack, and each
                        // further match moves current and the match onto a MutableVector of 16
                        // initial entries.
                        if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                            Node delegate = ((DelegatingNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Node[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // With exactly one matching delegate, the loop goes on with that
                            // delegate at once, skipping the pop.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // SharedStatics.pop is called with the stack, which is still null when no
                        // node had more than one matching delegate.
                        current = SharedStatics.pop(stack);
                    }
                }
                if ((node.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        // Callers must pass a layout node whose chain holds such a handler, because found is read
        // here directly.
        Node semanticsNode = found.node;
        SemanticsProps configuration = layoutNode.w();
        // A null configuration from layoutNode.w is replaced by a new empty SemanticsProps, so qr3
        // always receives one.
        SemanticsProps resolvedConfiguration = configuration == null ? new SemanticsProps() : configuration;
        return new qr3(semanticsNode, mergeDescendants, layoutNode, resolvedConfiguration);
    }

    public static final void SectionHeader(hm2 modifier, ta0 content, tc1 composer, int changed) {
        composer.f0(-1854833411);
        // modifier adds 4 or 2; (dirty & 0x13) equals 18 when bit 0 is clear and bits 2 and 16 are
        // set, which makes V receive false.
        int dirty = (composer.g(modifier) ? 4 : 2) | changed;
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            Object policySlot = composer.Q();
            if (policySlot == vb0.a) {
                // The box policy ma.h is stored once in a slot and reused on later passes.
                policySlot = ma.h;
                composer.n0(policySlot);
            }
            aa2 policy = (aa2) policySlot;
            int keyHash = Long.hashCode(composer.T);
            r23 locals = composer.m();
            hm2 materialized = mh.k0(composer, modifier);
            composer.h0();
            if (composer.S) {
                composer.l(lx1.e0);
            } else {
                composer.q0();
            }
            updateComposerValue(lf1.w, composer, policy);
            updateComposerValue(lf1.v, composer, locals);
            Integer keyHashValue = keyHash;
            updateComposerValue(lf1.x, composer, keyHashValue);
            recordEmptyGroup(composer);
            updateComposerValue(lf1.u, composer, materialized);
            // The content runs inside the box node with changed 6, before the node is closed by
            // r(true).
            content.g(composer, 6);
            composer.r(true);
        } else {
            composer.Y();
        }
        df3 scope = composer.v();
        if (scope != null) {
            scope.d = new u33(modifier, content, changed, (byte) 2);
        }
    }

    /** Карточка награды: изображение на цветном фоне, название и стоимость; неактивна, если баллов не хватает. */
    public static final void RewardItem(RewardItemData reward, PointsSummary summary, hm2 modifier, hb1 onClick, tc1 composer, int changed) {
        composer.f0(-1344640371);
        // The four slots are reward 4/2, summary 32/16, modifier 256/128 and onClick 2048/1024;
        // the 0x493 mask checks bit 0 and the low bit of each slot against 1170.
        int dirty = changed | (composer.g(reward) ? 4 : 2) | (composer.i(summary) ? 32 : 16) | (composer.g(modifier) ? 256 : 128)
                | (composer.i(onClick) ? 2048 : 1024);
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean enabled = reward.isEnabled;
            String imageUrl = reward.imageUrl;
            int cost = reward.cost;
            boolean canRedeem;
            // summary must be non-null because its balance is read here; ChannelRewards passes
            // only a non-null summary. For example an enabled reward with balance 1200 and cost
            // 1000 can be redeemed, while balance 500 cannot.
            if (enabled && summary.balance >= cost) {
                canRedeem = true;
            } else {
                canRedeem = false;
            }
            // canRedeem decides both the 1.0 or 0.45 value given to tr.n and the second argument
            // of n92.u that wraps onClick.
            hm2 cardModifier = n92.u(tr.n(cn2.h(modifier, g82.button, 0.0F, 14), canRedeem ? 1.0F : 0.45F), canRedeem, null, null, onClick, 14);
            sn centerHorizontally = tk3.B;
            u80 columnPolicy = t80.a(new lf(6.0F, true, new c((byte) 5)), centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            r23 locals = composer.m();
            hm2 materialized = mh.k0(composer, cardModifier);
            composer.h0();
            boolean inserting = composer.S;
            zv1 factory = lx1.e0;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            ya0 setMeasurePolicy = lf1.w;
            updateComposerValue(setMeasurePolicy, composer, columnPolicy);
            ya0 setLocals = lf1.v;
            updateComposerValue(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ya0 setKeyHash = lf1.x;
            updateComposerValue(setKeyHash, composer, keyHashValue);
            recordEmptyGroup(composer);
            ya0 setModifier = lf1.u;
            updateComposerValue(setModifier, composer, materialized);
            em2 base = em2.a;
            hm2 imageBoxSize = iy3.e(iy3.c(base, 1.0F), 64.0F);
            String colorHex = reward.backgroundColor;
            // Цвет фона из строки вида "#RRGGBB"
            j80 background;
            // Each check that fails leaves background null, and the box then uses h82.c.
            if (colorHex != null) {
                String trimmedHex = n34.E0(colorHex).toString();
                if (trimmedHex != null) {
                    // After n34.E0, "#" goes through n34.r0 and only exactly six characters are
                    // accepted, so forms with three or eight digits fall back to the default
                    // colour.
                    String hex = n34.r0(trimmedHex, "#");
                    if (hex.length() != 6) {
                        hex = null;
                    }
                    if (hex != null) {
                        // u34.a0 parses the text in base 16 and yields null for invalid digits,
                        // which also selects the default colour.
                        Number rgb = u34.a0(hex, 16);
                        if (rgb != null) {
                            // The alpha byte 0xff is ORed in before mh.j, so the colour is always
                            // opaque; for example "#336699" gives 0xFF336699.
                            long argb = mh.j(rgb.intValue() | 0xff000000L);
                            background = new j80(argb);
                        } else {
                            background = null;
                        }
                    } else {
                        background = null;
                    }
                } else {
                    background = null;
                }
            } else {
                background = null;
            }
            // The image box is full width and 64 tall, filled with the parsed colour or h82.c.
            hm2 imageBox = tr.s(imageBoxSize, background != null ? background.a : h82.c);
            aa2 imageBoxPolicy = tp.c(tk3.s, false);
            int imageKeyHash = Long.hashCode(composer.T);
            r23 imageLocals = composer.m();
            hm2 imageMaterialized = mh.k0(composer, imageBox);
            composer.h0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            updateComposerValue(setMeasurePolicy, composer, imageBoxPolicy);
            updateComposerValue(setLocals, composer, imageLocals);
            o51.p(imageKeyHash, composer, setKeyHash, composer);
            updateComposerValue(setModifier, composer, imageMaterialized);
            // The reward image is drawn at 34 by 34; without a URL a 20-size "coin" icon is drawn
            // in j80.c adjusted by j80.b with 0.8.
            if (imageUrl != null) {
                composer.e0(775182810);
                ls1.h(imageUrl, iy3.j(base, 34.0F), composer, 48);
                composer.r(false);
            } else {
                composer.e0(775184325);
                StringUtils.IconRow("coin", 20.0F, j80.b(0.8F, j80.c), null, null, composer, 438, 24);
                composer.r(false);
            }
            composer.r(true);
            // The title box is full width and 32 tall, aligned by the tk3.p box policy.
            hm2 titleBoxModifier = iy3.g(iy3.c(base, 1.0F), 32.0F, 0.0F, 2);
            aa2 titleBoxPolicy = tp.c(tk3.p, false);
            int titleKeyHash = Long.hashCode(composer.T);
            r23 titleLocals = composer.m();
            hm2 titleMaterialized = mh.k0(composer, titleBoxModifier);
            composer.h0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            updateComposerValue(setMeasurePolicy, composer, titleBoxPolicy);
            updateComposerValue(setLocals, composer, titleLocals);
            o51.p(titleKeyHash, composer, setKeyHash, composer);
            updateComposerValue(setModifier, composer, titleMaterialized);
            String title = reward.title;
            AssetManager assets = AssetHolder.assets;
            cn2.f(title, ra4.a(h82.a(12.5F, 600), 0L, 0L, 0L, null, null, 3, 0L, 16744447), h82.e, null, 0.0F, 2, composer,
                    196608, 24);
            composer.r(true);
            hm2 costRowModifier = jp.f0(base, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            tn centerVertically = tk3.y;
            ol3 costRowPolicy = ml3.a(new lf(4.0F, true, new c((byte) 5)), centerVertically, composer, 54);
            int costKeyHash = Long.hashCode(composer.T);
            r23 costLocals = composer.m();
            hm2 costMaterialized = mh.k0(composer, costRowModifier);
            composer.h0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            updateComposerValue(setMeasurePolicy, composer, costRowPolicy);
            updateComposerValue(setLocals, composer, costLocals);
            o51.p(costKeyHash, composer, setKeyHash, composer);
            updateComposerValue(setModifier, composer, costMaterialized);
            // The cost row uses the summary's icon, so every card shows the channel's own point
            // icon next to its cost.
            CoinAmount(summary.iconUrl, 12.0F, composer, 48);
            cn2.f(String.valueOf(cost), h82.a(12.0F, 700), h82.i, null, 0.0F, 0, composer, 0, 56);
            composer.r(true);
            composer.r(true);
        } else {
            composer.Y();
        }
        df3 scope = composer.v();
        if (scope != null) {
            scope.d = new o40(reward, summary, modifier, onClick, changed, (byte) 8);
        }
    }

    /** Ставит span, предварительно убрав такой же span с теми же границами и флагами. */
    public static void setUniqueSpan(Spannable spannable, Object span, int start, int end) {
        // getSpans returns spans of the same class that overlap the range, but only those with the
        // exact same start, end and flags are removed; overlapping spans with other bounds stay.
        for (Object existing : spannable.getSpans(start, end, span.getClass())) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, the same flags used below, so calling this
            // again with the same range replaces the earlier span and does not stack a second one.
            if (spannable.getSpanStart(existing) == start && spannable.getSpanEnd(existing) == end && spannable.getSpanFlags(existing) == 33) {
                spannable.removeSpan(existing);
            }
        }
        spannable.setSpan(span, start, end, 33);
    }

    public static void appendValue(StringBuilder builder, Object value, jb1 transform) throws IOException {
        // A transform takes priority, and its result is cast to CharSequence, so it must return
        // text.
        if (transform != null) {
            builder.append((CharSequence) transform.b(value));
            return;
        }
        // A null value is appended through append(CharSequence), which StringBuilder writes as the
        // text "null".
        if (value == null ? true : value instanceof CharSequence) {
            builder.append((CharSequence) value);
            return;
        }
        // A Character is appended as a char, skipping toString.
        if (value instanceof Character) {
            builder.append(((Character) value).charValue());
            return;
        }
        // Any other value is appended through its toString.
        builder.append((CharSequence) value.toString());
    }

    /** Подключает контроллер SavedStateHandle модели к реестру и жизненному циклу. */
    public static final void bindLifecycleRegistry(wo4 viewModel, gc3 registry, ViewModelHolder lifecycle) {
        xo4 impl = viewModel.a;
        AutoCloseable closeable;
        // The controller is read under impl.a's lock, because the map impl.b may be written from
        // other threads under the same lock.
        synchronized (impl.a) {
            closeable = (AutoCloseable) impl.b.get("androidx.lifecycle.savedstate.vm.tag");
        }
        pm3 controller = (pm3) closeable;
        // Nothing happens when no controller is stored under the saved-state tag or when its o
        // flag is set.
        if (controller != null && !controller.o) {
            controller.f(registry, lifecycle);
            LifecycleState state = lifecycle.state;
            // A state other than INITIALIZED and below STARTED in enum order defers the work to a
            // zk0 observer; INITIALIZED and states from STARTED on call registry.O immediately.
            if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
                lifecycle.addObserver(new zk0(lifecycle, registry, (byte) 1));
                return;
            }
            registry.O();
        }
    }

    /** Двоичный поиск строки, совпадающей с метками, в наборе строк, разделённых '\n'. */
    public static String findLineMatch(es bytes, es[] labels, int labelIndex) {
        // Searches the whole range from 0 to bytes.c() for a line equal to labels[labelIndex..]
        // joined with '.'. The lines must be sorted byte-wise and each must end with byte 10,
        // '\n'.
        int high = bytes.c();
        int low = 0;
        while (low < high) {
            int mid;
            // Moves mid back to the previous '\n' so that the comparison begins at a line start;
            // at -1 the line begins at index 0.
            for (mid = (low + high) / 2; mid > -1 && bytes.f(mid) != 10; mid--) {}
            int start = mid + 1;
            int length = 1;
            int end;
            // Scans forward from start + 1 to the next '\n', which gives the exclusive end of the
            // line; the line must be terminated, or the scan runs past it.
            while (true) {
                end = start + length;
                if (bytes.f(end) == 10) {
                    break;
                }
                length++;
            }
            int lineLength = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelOffset = 0;
            int lineOffset = 0;
            int compare;
            while (true) {
                int labelByte;
                // Between labels a '.' (46) is compared before the next label's first byte;
                // labelOffset is set to -1 so that the increments bring it to 0.
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte value = labels[currentLabel].f(labelOffset);
                    byte[] table = ax4.a;
                    labelByte = value & 0xff;
                }
                byte lineByte = bytes.f(start + lineOffset);
                byte[] table = ax4.a;
                // Both bytes are compared unsigned; a positive difference means the labels sort
                // after this line.
                compare = labelByte - (lineByte & 0xff);
                if (compare != 0) {
                    break;
                }
                lineOffset++;
                labelOffset++;
                // Stops at the end of the line with compare 0; the lengths left over then decide
                // the outcome below.
                if (lineOffset == lineLength) {
                    break;
                }
                // While the current label has bytes left, comparison goes on within it.
                if (labels[currentLabel].c() != labelOffset) {
                    continue;
                }
                // After the last label the loop stops with compare 0, even when the line is
                // longer.
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                labelOffset = -1;
                expectDot = true;
            }
            // Labels greater than the line move low past the line's newline, searching later
            // lines.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                // Counts the bytes left unmatched on each side: the rest of the line versus the
                // rest of the current label plus all later labels.
                int lineRemaining = lineLength - lineOffset;
                int labelRemaining = labels[currentLabel].c() - labelOffset;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelRemaining += labels[currentLabel].c();
                }
                // Equal leftovers mean a full match, and the line is returned from j(start, start
                // + lineLength) decoded with i(vy.a). More label bytes than line bytes mean the
                // labels sort after it, so the search moves right.
                if (labelRemaining >= lineRemaining) {
                    if (labelRemaining <= lineRemaining) {
                        return bytes.j(start, lineLength + start).i(vy.a);
                    }
                    low = end + 1;
                    continue;
                }
            }
            // Labels less than the line, or a line longer than the labels, narrow the search to
            // before mid.
            high = mid;
        }
        // An empty range or no matching line yields null.
        return null;
    }

    /** Данные инициализации Opus: заголовок, pre-skip в наносекундах и seek pre-roll. */
    public static ArrayList packAudioChunks(byte[] header) {
        // The pre-skip is read little-endian from bytes 10 and 11 as a count of 48 kHz samples and
        // turned into nanoseconds; for example 0x0138 = 312 samples gives 312 * 1e9 / 48000 =
        // 6,500,000 ns.
        long preSkipNanos = ((header[11] & 0xff) << 8 | header[10] & 0xff) * 1000000000L / 48000L;
        ArrayList list = new ArrayList<>(3);
        list.add(header);
        // Both values are written as 8-byte longs in native byte order, so readers must decode
        // them in the same order.
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        // The seek pre-roll is fixed at 80,000,000 ns, which is 80 ms.
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return list;
    }

    /** Собирает сохранённое состояние из Bundle; без Bundle — пустое. */
    public static om3 restoreSavedState(Bundle bundle, Bundle defaultState) {
        // defaultState is used only when bundle is null; when both are null an empty state backed
        // by EmptyMaps is returned.
        if (bundle == null) {
            bundle = defaultState;
        }
        if (bundle == null) {
            om3 emptyHandle = new om3();
            EmptyMaps emptyMap = EmptyMaps.INSTANCE;
            emptyHandle.a = new xk(emptyMap);
            return emptyHandle;
        }
        // Sets om3's class loader on the bundle before reading values, so that stored objects are
        // loaded through that loader.
        ClassLoader classLoader = om3.class.getClassLoader();
        bundle.setClassLoader(classLoader);
        int size = bundle.size();
        t82 values = new t82(size);
        // Each key is copied with its value into a t82 sized to the bundle.
        for (String key : bundle.keySet()) {
            values.put(key, bundle.get(key));
        }
        // After b() is called and y is set, a map whose u is not positive is replaced by the
        // shared t82.z.
        values.b();
        values.y = true;
        if (values.u <= 0) {
            values = t82.z;
        }
        om3 handle = new om3();
        handle.a = new xk(values);
        return handle;
    }

    public static final long currentThreadId() {
        // Reads the id through Thread.getId.
        return Thread.currentThread().getId();
    }

    public static final String unsavableMessage(Object value) {
        // Puts the value's string form in front of the explanation, so a null value prints as
        // "null".
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /** Ищет владельца реестра сохранённого состояния вверх по иерархии View. */
    public static final vm3 findSavedStateOwner(View view) {
        // Starting at view itself, the first owner tagged with
        // view_tree_saved_state_registry_owner is returned; tags of any other type are ignored.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            vm3 owner;
            if (tag instanceof vm3) {
                owner = (vm3) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            // The next view is the one returned by zq1.v; when that is not a View, such as a root,
            // the walk stops and null is returned.
            ViewParent parent = zq1.v(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    public static final ArrayList getLayoutChildren(MeasureScope measureScope) {
        lx1 node = ((r72) measureScope).v0();
        // The result of isFocusableNode for the measured node decides whether each child
        // contributes l() or m().
        boolean lookahead = isFocusableNode(node);
        List children = node.children();
        NodeList childList = (NodeList) children;
        NodeVector vector = childList.vector;
        ArrayList result = new ArrayList<>(vector.getSize());
        int count = vector.getSize();
        for (int i = 0; i < count; i++) {
            lx1 child = (lx1) childList.get(i);
            // Children are read by index up to the vector size taken before the loop, keeping
            // their order.
            result.add(lookahead ? child.l() : child.m());
        }
        return result;
    }

    public static final Class getBoxedType(z50 type) {
        Class cls = type.a;
        // Primitive types map to their JDK wrapper classes; any other class, and any unlisted
        // primitive name, is returned unchanged.
        if (cls.isPrimitive()) {
            switch (cls.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }
        return cls;
    }

    /** Длительность Opus-пакета в микросекундах по TOC-байту и байту числа кадров. */
    public static long getPacketDuration(byte toc, byte frameCountByte) {
        int tocValue = toc & 0xff;
        // The two low TOC bits give the frame count: 0 gives one frame, 1 and 2 give two, and 3
        // takes the low six bits of the second byte; for example second byte 0x83 gives 3 frames.
        int frameCode = toc & 3;
        int frameCount;
        if (frameCode != 0) {
            frameCount = 2;
            if (frameCode != 1 && frameCode != 2) {
                frameCount = frameCountByte & 0x3f;
            }
        } else {
            frameCount = 1;
        }
        // The top five bits select the per-frame length in microseconds.
        int config = tocValue >> 3;
        int configLow = config & 3;
        // Configurations from 16 up give 2500 shifted by the low two bits (2.5 to 20 ms); 12 to 15
        // give 10000 or 20000; below 12, low bits 3 give 60000 and others 10000 shifted (10, 20,
        // 40 ms). For example TOC 0xFC gives 20000, and TOC 0x03 with 0x83 gives 3 * 10000 =
        // 30000.
        return (long) frameCount * (config >= 16 ? 2500 << configLow : config >= 12 ? 10000 << (config & 1) : configLow == 3 ? 60000 : 10000 << configLow);
    }

    public static VideoPlaybackTracker getDefaultInstance() {
        // Returns the value held by VideoPlaybackTracker.DEFAULT_CONFIG, cast to the tracker type.
        return (VideoPlaybackTracker) VideoPlaybackTracker.DEFAULT_CONFIG.getValue();
    }

    public static SharedBanManager getDefaultHolder() {
        // Returns the value held by SharedBanManager.settings, cast to the manager type.
        return (SharedBanManager) SharedBanManager.settings.getValue();
    }

    public static final boolean isFocusableNode(lx1 node) {
        // Ordinals 1 and 3 of node.S.d return true and 0 and 2 return false; ordinal 4 defers to
        // the parent's answer, repeating up the tree.
        int ordinal = node.S.d.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return false;
                }
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        lx1 parent = node.u();
                        if (parent != null) {
                            return isFocusableNode(parent);
                        }
                        // An ordinal-4 node without a parent calls c.k with a message and then
                        // returns false.
                        c.k("no parent for idle node");
                        return false;
                    }
                    // Any other ordinal calls mo0.o and then returns false.
                    mo0.o();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final boolean isNearZero(float value) {
        // NaN counts as near zero, and the limit is strict: 0.49 gives true while -0.5 gives
        // false.
        return Float.isNaN(value) || Math.abs(value) < 0.5F;
    }

    /** TextLabel under its short name: a line of label text. */
    public static void d(String text, Modifier modifier, ra4 style, long color, tc1 composer, int changed, int defaults) {
        // Forwards all arguments unchanged to the Modifier overload of TextLabel, which casts the
        // modifier to hm2.
        TextLabel(text, modifier, style, color, composer, changed, defaults);
    }
}
