/*
 * Composes a column of chat messages with date separators. invoke first sets up the column layout
 * node, then turns the JSON messages into a flat list of DateSeparator and MessageItem entries. It
 * uses each message's ts field, in seconds, together with now to decide where day headers and a
 * time header go. Finally it renders each entry in its own group. When the composer reports
 * nothing to execute, the whole body is skipped.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.AssetManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public final class MessageListComposable implements SuspendFunction {
    public final List messages;
    public final double now;

    public MessageListComposable(List<JSONObject> messages, double now) {
        this.messages = messages;
        this.now = now;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Log2 spacingLambda = new Log2((byte) 5);
            ColumnPolicy columnPolicy = t80.a(new ColumnScopeShape(3.0f, true, spacingLambda), Alignments.Start, composer, 6);
            int hashCode = Long.hashCode(composer.compositionKey);
            ComposeState currentState = composer.getCurrentState();
            Modifier boxModifier = mh.k0(composer, ModifierCompanion.$$INSTANCE);
            composer.startReplaceableGroup();
            // The node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            as1.I(NodeSetters.sharedPolicy, composer, columnPolicy);
            as1.I(NodeSetters.stateListPolicy, composer, currentState);
            as1.I(NodeSetters.mutablePolicy, composer, Integer.valueOf(hashCode));
            as1.E(composer);
            as1.I(NodeSetters.rangeSpanPolicy, composer, boxModifier);
            composer.startGroup(-1651906505);
            ArrayList arrayList = new ArrayList();
            List messages = this.messages;
            JSONObject lastMessage = (JSONObject) CollectionUtils.lastOrNull(messages);
            // lastTs comes from the last element of the list; a value of 0 or less disables the
            // time header below.
            double lastTs = MessageTimes.toDouble(lastMessage != null ? lastMessage.opt("ts") : null);
            double now = this.now;
            String timeHeader = null;
            // Time header when the newest message is over ten minutes old but from the same day as now
            if (now > 0.0d && lastTs > 0.0d && now - lastTs > 600.0d && MessageTimes.toDayIndex(lastTs) == MessageTimes.toDayIndex(now)) {
                // Seconds are scaled by 1000 for Date. For example, now 1,000,700 and lastTs
                // 1,000,000 differ by 700 s, which adds a header if both fall on the same day
                // index; a 300 s gap would not.
                String format = DateFormats.timeFormat.format(new Date((long) (lastTs * 1000.0d)));
                timeHeader = format;
            }
            Long lastDay = null;
            for (JSONObject message : (List<JSONObject>) messages) {
                double ts = MessageTimes.toDouble(message.opt("ts"));
                // Messages with no positive ts, or more than 60 seconds past now, take no part in
                // day headers and leave lastDay unchanged, but are still listed below; when now is
                // 0 or less the future check is off.
                if (ts > 0.0d && (now <= 0.0d || ts <= now + 60.0d)) {
                    long day = MessageTimes.toDayIndex(ts);
                    // No day header before the first dated message when it is from the same day as now
                    boolean firstOfToday = lastDay == null && now > 0.0d && day == MessageTimes.toDayIndex(now);
                    // A header is added only when the day differs from the previous dated message,
                    // so consecutive messages on one day share a single header.
                    if ((lastDay == null || day != lastDay.longValue()) && !firstOfToday) {
                        long j = (long) (ts * 1000.0d);
                        SimpleDateFormat timeFormat = DateFormats.timeFormat;
                        Calendar calendar = Calendar.getInstance();
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTimeInMillis(j);
                        // Calendar field 1 is YEAR and 6 is DAY_OF_YEAR, so this tests for the
                        // device's current calendar day, not for the day of now.
                        if (calendar.get(1) == calendar2.get(1) && calendar.get(6) == calendar2.get(6)) {
                            String string = Strings.getString("\u0441\u0435\u0433\u043e\u0434\u043d\u044f");
                            arrayList.add(new DateSeparator(string));
                        } else {
                            Calendar calendar3 = Calendar.getInstance();
                            // Rolling DAY_OF_YEAR back by one gives yesterday; Calendar adjusts
                            // the year at a year boundary.
                            calendar3.add(6, -1);
                            Calendar calendar4 = Calendar.getInstance();
                            calendar4.setTimeInMillis(j);
                            if (calendar3.get(1) == calendar4.get(1) && calendar3.get(6) == calendar4.get(6)) {
                                String string2 = Strings.getString("\u0432\u0447\u0435\u0440\u0430");
                                arrayList.add(new DateSeparator(string2));
                            } else {
                                // Days older than yesterday are labelled with
                                // MessageTimes.formatTime.
                                arrayList.add(new DateSeparator(MessageTimes.formatTime(ts)));
                            }
                        }
                    }
                    lastDay = day;
                }
                String optString = message.optString("t");
                // A positive am value marks the message as flagged.
                boolean z = MessageTimes.toDouble(message.opt("am")) > 0.0d;
                arrayList.add(new MessageItem(optString, z));
            }
            if (timeHeader != null) {
                // Each message appends its MessageItem last, and timeHeader needs a newest
                // message, so the list is never empty here. Index size − 1 puts the header
                // directly above the newest message; with 3 entries, for example, it goes at index
                // 2.
                arrayList.add(arrayList.size() - 1, new DateSeparator(timeHeader));
            }
            for (Object next : arrayList) {
                MessageListItem item = (MessageListItem) next;
                // Each item kind uses its own group key, so the composer can tell the branches
                // apart across recompositions.
                if (item instanceof DateSeparator) {
                    composer.startGroup(-1651904043);
                    DateHeader.renderMessageText(((DateSeparator) item).text, composer, 0);
                    composer.endGroup(false);
                } else if (item instanceof MessageItem) {
                    composer.startGroup(-1651902222);
                    MessageItem messageItem = (MessageItem) item;
                    boolean z2 = messageItem.flagged;
                    String str = messageItem.text;
                    String stringBuilder;
                    if (z2) {
                        // Flagged messages get a warning prefix, the 500 style argument and the
                        // dim color; others use 600 and the accent color.
                        stringBuilder = new StringBuilder().append("⚠ ").append(str).toString();
                    } else {
                        stringBuilder = str;
                    }
                    String str2 = stringBuilder;
                    AssetManager assets = AssetHolder.assets;
                    int i;
                    if (z2) {
                        i = 500;
                    } else {
                        i = 600;
                    }
                    TextStyle style = Theme.textStyle(13.0f, i);
                    long color = z2 ? Theme.dimColor : Theme.accentColor;
                    TextComposables.text(str2, style, color, null, 0.0f, 0, composer, 0, 56);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1651905606);
                    composer.endGroup(false);
                    // The list above is built only from DateSeparator and MessageItem, so this
                    // branch is unreachable; if it were reached, it would call ExceptionUtil.fail
                    // and return null.
                    ExceptionUtil.fail();
                    return null;
                }
            }
            // This closes the group around the item list and then the group opened by
            // startReplaceableGroup.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
