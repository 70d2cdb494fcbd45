/*
 * Collector for values emitted to a ChannelPointsManager, where mode picks one of three bodies.
 * Mode 0 takes PubSub messages for the manager's current channel and routes them by topic into
 * pinned-chat, poll, prediction and raid state on the model, starting or cancelling coroutine jobs
 * kept in its fields. Mode 1 resets and reloads the points panel while a bet amount is pinned. The
 * default mode rebuilds the text of the current pinned message. Each body returns vi4.a, except
 * that mode 1 passes on the COROUTINE_SUSPENDED marker when the reload suspends.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;

import org.json.JSONObject;

public final class PubSubMessageHandler
    implements s61
{
    // Selects which of the collector bodies below runs
    public final byte mode;
    public final ChannelPointsManager model;

    public PubSubMessageHandler(ChannelPointsManager model, byte mode)
    {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object j(Object o, Continuation continuation)
    {
        // Only mode 1 replaces this, and only with the suspension marker; every other path returns
        // vi4.a.
        Object result = vi4.a;

        switch (this.mode)
        {
            case 0:
            {
                PubSubMessage message = (PubSubMessage) o;
                ChannelPointsManager model = this.model;
                f13 raidState = model.raidFlow;
                String topic = message.topic;
                JSONObject data = message.data;
                String channelId = model.channelId;


                // Messages are accepted only for the loaded channel: the topic must end with '.'
                // plus channelId, e.g. "polls.123" when channelId is "123". With no channel
                // loaded, every message is dropped.
                if (channelId == null || !topic.endsWith('.' + channelId))
                {
                    return vi4.a;
                }
                if (u34.X(topic, "pinned-chat-updates-v1.", false))
                {
                    // The previous pinned-chat job is cancelled before the new one is launched and
                    // stored in pollJob, so each update leaves just one such job tracked.
                    Job job = model.pollJob;
                    if (job != null)
                    {
                        job.cancel((CancellationException) null);
                    }
                    model.pollJob = CoroutineLauncher.launch(App.scope, null, new PinnedChatCoroutine(model, null, (byte) 0), 3);
                }
                else if (u34.X(topic, "polls.", false))
                {
                    String type = JsonUtils.getString("type", data);
                    if (type != null && u34.X(type, "POLL_", false))
                    {
                        // Poll fields may sit directly under data.data or one level deeper under
                        // data.data.poll. A missing data object becomes empty, so the lookups
                        // below yield null instead of throwing.
                        JSONObject payload = JsonUtils.getObject("data", data);
                        if (payload == null)
                        {
                            payload = new JSONObject();
                        }
                        JSONObject poll = JsonUtils.getObject("poll", payload);
                        if (poll != null)
                        {
                            payload = poll;
                        }
                        String pollId = JsonUtils.getString("poll_id", payload);
                        // The id comes from poll_id, then id, then the empty string. Later
                        // branches treat the empty id as matching whatever poll is current.
                        if (pollId == null && (pollId = JsonUtils.getString("id", payload)) == null)
                        {
                            pollId = "";
                        }
                        // Every type other than POLL_CREATE and POLL_UPDATE counts as ended,
                        // POLL_ARCHIVE and POLL_MODERATE included.
                        boolean isEnded = !type.equals("POLL_CREATE") && !type.equals("POLL_UPDATE");
                        if (type.equals("POLL_ARCHIVE") || type.equals("POLL_MODERATE"))
                        {
                            PollState pollState = model.getPoll();
                            // The shown poll is cleared only when it is the named one or no id was
                            // sent. An archive for a different poll falls through to the end and
                            // changes nothing.
                            if (st1.n(pollState != null ? pollState.id : null, pollId) || pollId.length() == 0)
                            {
                                model.setPoll(null);
                                return vi4.a;
                            }
                        }
                        else
                        {
                            Iterable jsonList = JsonUtils.toJsonList(JsonUtils.getArray("choices", payload));
                            ArrayList pollOptions = new ArrayList();
                            for (JSONObject choice : (Iterable<JSONObject>) jsonList)
                            {
                                String choiceId = JsonUtils.getString("choice_id", choice);
                                PollOption option;
                                // Choices lacking both choice_id and id are dropped. A missing
                                // title becomes empty, and a missing vote total counts as 0.
                                if (choiceId == null && (choiceId = JsonUtils.getString("id", choice)) == null)
                                {
                                    option = null;
                                }
                                else
                                {
                                    String label = JsonUtils.getString("title", choice);
                                    if (label == null) label = "";
                                    JSONObject voteObj = JsonUtils.getObject("votes", choice);
                                    Integer votes;
                                    if (voteObj != null && (votes = JsonUtils.getInteger("total", voteObj)) != null)
                                    {
                                        option = new PollOption(votes.intValue(), choiceId, label);
                                    }
                                    else
                                    {
                                        option = new PollOption(0, choiceId, label);
                                    }
                                }
                                if (option != null)
                                {
                                    pollOptions.add(option);
                                }
                            }
                            String status = JsonUtils.getString("status", payload);
                            if (status == null)
                            {
                                // Without an explicit status the type decides: COMPLETED for ended
                                // types, ACTIVE otherwise.
                                status = isEnded ? "COMPLETED" : "ACTIVE";
                            }
                            // An event with no id or no usable choices cannot build a poll. At
                            // most it closes the current poll, when the event is an ended type and
                            // the ids match or no id was given.
                            if (pollId.length() == 0 || pollOptions.isEmpty())
                            {
                                PollState pollState = model.getPoll();
                                if (!isEnded || pollState == null || (!st1.n(pollState.id, pollId) && pollId.length() != 0))
                                {
                                }
                                else
                                {
                                    model.closePoll(pollState.id);
                                }
                                return vi4.a;
                            }
                            Integer secs = JsonUtils.getInteger("duration_seconds", payload);
                            Double duration = secs != null ? Double.valueOf((double) secs.intValue()) : null;
                            Long startedAt = ApiProvider.parseTimestamp(JsonUtils.getString("started_at", payload));
                            Number remaining = JsonUtils.getNumber("remaining_duration_milliseconds", payload);
                            Long remainingEnds = null;
                            if (remaining != null)
                            {
                                long remainingMs = remaining.longValue();
                                remainingEnds = Long.valueOf(System.currentTimeMillis() + remainingMs);
                            }
                            Long endsAt = null;
                            if (duration != null && startedAt != null)
                            {
                                // The end time prefers started_at plus duration, e.g. started at
                                // 1,000,000 ms with duration_seconds 60 gives 1,060,000 ms. Only
                                // if either value is missing is now plus
                                // remaining_duration_milliseconds used, and endsAt can stay null.
                                endsAt = Long.valueOf(startedAt + (long) (duration * 1000.0));
                            }
                            if (endsAt == null)
                            {
                                endsAt = remainingEnds;
                            }
                            String title = JsonUtils.getString("title", payload);
                            if (title == null) title = "";
                            PollState pollState = new PollState(pollId, title, pollOptions, endsAt, duration, false);
                            // Only a non-ended ACTIVE event replaces the poll. An ended event
                            // applies only to a still-open poll with the same id: setPoll stores
                            // the final tallies first, then closePoll is called for that id.
                            if (!isEnded && status.equals("ACTIVE"))
                            {
                                model.updatePoll(pollState);
                            }
                            else
                            {
                                PollState current = model.getPoll();
                                if (current != null && st1.n(current.id, pollId) && !current.ended)
                                {
                                    model.setPoll(pollState);
                                    model.closePoll(pollId);
                                }
                            }
                        }
                    }
                }
                else if (u34.X(topic, "predictions-channel-v1.", false))
                {
                    String type = JsonUtils.getString("type", data);
                    if (type != null && u34.X(type, "event-", false))
                    {
                        // As with polls, the event may be nested under data.data.event. An event
                        // without an id, or without any outcome that has an id, is ignored.
                        JSONObject payload = JsonUtils.getObject("data", data);
                        if (payload == null)
                        {
                            payload = new JSONObject();
                        }
                        JSONObject eventObj = JsonUtils.getObject("event", payload);
                        if (eventObj != null)
                        {
                            payload = eventObj;
                        }
                        String eventId = JsonUtils.getString("id", payload);
                        if (eventId == null)
                        {
                            return vi4.a;
                        }
                        Iterable jsonList = JsonUtils.toJsonList(JsonUtils.getArray("outcomes", payload));
                        ArrayList outcomes = new ArrayList();
                        for (JSONObject outcomeJson : (Iterable<JSONObject>) jsonList)
                        {
                            String outcomeId = JsonUtils.getString("id", outcomeJson);
                            PredictionOutcome outcome;
                            if (outcomeId == null)
                            {
                                outcome = null;
                            }
                            else
                            {
                                String title = JsonUtils.getString("title", outcomeJson);
                                if (title == null) title = "";
                                int totalPoints = ChannelPointsManager.toInt(outcomeJson.opt("total_points"));
                                int totalUsers = ChannelPointsManager.toInt(outcomeJson.opt("total_users"));
                                outcome = new PredictionOutcome(totalPoints, totalUsers, outcomeId, title);
                            }
                            if (outcome != null)
                            {
                                outcomes.add(outcome);
                            }
                        }
                        if (outcomes.isEmpty())
                        {
                            return vi4.a;
                        }
                        String winningOutcome = JsonUtils.getString("winning_outcome_id", payload);
                        // The status is derived from both status and winning_outcome_id; a null
                        // result drops the event.
                        ThreadStatus status = ApiProvider.parseStatus(JsonUtils.getString("status", payload), winningOutcome);
                        if (status == null)
                        {
                            return vi4.a;
                        }
                        // Resolved or canceled events apply only to the prediction already held.
                        // Any other status is refused once that same prediction is resolved or
                        // canceled, so a late update cannot reopen a finished prediction.
                        if (status == ThreadStatus.resolved || status == ThreadStatus.canceled)
                        {
                            PredictionState current = model.getPrediction();
                            if (!st1.n(current != null ? current.id : null, eventId))
                            {
                                return vi4.a;
                            }
                        }
                        else
                        {
                            PredictionState current = model.getPrediction();
                            if (current != null && current.id.equals(eventId) && (current.status == ThreadStatus.resolved || current.status == ThreadStatus.canceled))
                            {
                                return vi4.a;
                            }
                        }
                        Long createdAt = ApiProvider.parseTimestamp(JsonUtils.getString("created_at", payload));
                        Integer windowSecs = JsonUtils.getInteger("prediction_window_seconds", payload);
                        Double windowSeconds = windowSecs != null ? Double.valueOf((double) windowSecs.intValue()) : null;
                        String title = JsonUtils.getString("title", payload);
                        if (title == null) title = "";
                        Long endsAt = null;
                        // An end time exists only while active: created_at plus the window, e.g.
                        // created at 5,000 ms with a 120 s window ends at 125,000 ms.
                        if (status == ThreadStatus.active && windowSeconds != null && createdAt != null)
                        {
                            endsAt = Long.valueOf(createdAt + (long) (windowSeconds.doubleValue() * 1000.0));
                        }
                        PredictionState prediction = new PredictionState(eventId, title, status, outcomes, endsAt, winningOutcome);
                        PredictionState prev = model.getPrediction();
                        // On a change of prediction id the stored result is cleared before the new
                        // prediction is set, so the previous prediction's result does not remain
                        // alongside it.
                        if (!st1.n(prev != null ? prev.id : null, eventId))
                        {
                            model.predictionResultFlow.setValue(null);
                        }
                        model.predictionFlow.setValue(prediction);
                    }
                }
                else if (u34.X(topic, "raid.", false))
                {
                    String currentLogin = model.context.getLogin();
                    HashSet seenRaids = model.seenRaids;
                    String type = JsonUtils.getString("type", data);
                    if (type == null)
                    {
                        return vi4.a;
                    }
                    JSONObject raid = JsonUtils.getObject("raid", data);
                    if (raid == null)
                    {
                        return vi4.a;
                    }
                    String raidId = JsonUtils.getString("id", raid);
                    if (raidId == null)
                    {
                        return vi4.a;
                    }
                    String targetLogin = JsonUtils.getString("target_login", raid);
                    if (targetLogin == null)
                    {
                        return vi4.a;
                    }
                    Locale locale = Locale.ROOT;
                    // Lowercasing with Locale.ROOT keeps the comparison with the current login
                    // independent of the device locale. Empty targets and raids aimed at the
                    // current login stop here.
                    targetLogin = targetLogin.toLowerCase(locale);
                    targetLogin.getClass();
                    if (targetLogin.length() == 0 || targetLogin.equals(currentLogin))
                    {
                        return vi4.a;
                    }
                    String displayName = JsonUtils.getString("target_display_name", raid);
                    if (displayName == null) displayName = "";
                    displayName = ApiProvider.resolveDisplayName(displayName, targetLogin);
                    int viewerCount = ChannelPointsManager.toInt(raid.opt("viewer_count"));
                    Object targetIdObj = raid.opt("target_id");
                    // target_id may arrive as a string or a number. A number is converted through
                    // its long value, e.g. 12345 becomes "12345"; any other type leaves targetId
                    // null.
                    String targetId = targetIdObj instanceof String ? (String) targetIdObj : null;
                    if (targetId == null)
                    {
                        Number n = targetIdObj instanceof Number ? (Number) targetIdObj : null;
                        if (n != null)
                        {
                            targetId = String.valueOf(n.longValue());
                        }
                    }
                    switch (type)
                    {
                        case "raid_go_v2":
                            // A go event shows the notification unless a cancel for the same raid
                            // id was already recorded.
                            if (!seenRaids.contains(raidId))
                            {
                                model.showRaidNotification(viewerCount, raidId, targetLogin, displayName, targetId);
                            }
                            break;
                        case "raid_cancel_v2":
                            // Recording the id makes later go and update events for this raid
                            // no-ops. The pending delayed check and the shown raid state are
                            // cleared only if they belong to this raid.
                            seenRaids.add(raidId);
                            s03 lastRaid = model.lastRaidState;
                            if (st1.n(lastRaid != null ? (String) lastRaid.m : null, raidId))
                            {
                                Job cancel = lastRaid != null ? (Job) lastRaid.n : null;
                                if (cancel != null)
                                {
                                    cancel.cancel((CancellationException) null);
                                }
                                model.lastRaidState = null;
                            }
                            RaidState current = (RaidState) raidState.getValue();
                            if (st1.n(current != null ? current.id : null, raidId))
                            {
                                raidState.setValue(null);
                            }
                            break;
                        case "raid_update_v2":
                            if (seenRaids.contains(raidId))
                            {
                                break;
                            }
                            // raid_created_at is read as seconds. A value that is not positive,
                            // lies more than 5 s in the future, or is more than an hour old is
                            // replaced by the current time.
                            double createdAt = ChannelPointsManager.toInt(raid.opt("raid_created_at"));
                            double nowSec = System.currentTimeMillis() / 1000.0;
                            if (!(createdAt > 0.0) || !(createdAt <= nowSec + 5.0) || !(createdAt > nowSec - 3600.0))
                            {
                                createdAt = nowSec;
                            }
                            double forceSecs = ChannelPointsManager.toInt(raid.opt("force_raid_now_seconds"));
                            // The forced time is in milliseconds, e.g. created at T seconds with
                            // force_raid_now_seconds 90 gives (T + 90) * 1000. A non-positive
                            // force value leaves it null.
                            Long forceAt = forceSecs > 0.0 ? Long.valueOf((long) ((createdAt + forceSecs) * 1000.0)) : null;
                            raidState.setValue(new RaidState(raidId, targetLogin, displayName, viewerCount, forceAt));
                            RaidTracker tracker = (RaidTracker) RaidTracker.state.getValue();
                            tracker.getClass();
                            currentLogin.getClass();
                            // The source>target key limits the raidask report to once per pair
                            // within 180000 ms (three minutes). A pair different from the last one
                            // reported sends at once.
                            String askDedupeKey = new StringBuilder(currentLogin).append(">").append(targetLogin).toString();
                            boolean shouldAsk = !currentLogin.equals(targetLogin) && (
                                !st1.n(tracker.lastAsk.m, askDedupeKey) ||
                                System.currentTimeMillis() - ((Number) tracker.lastAsk.n).longValue() >= 180000L);
                            if (shouldAsk)
                            {
                                java.lang.Long now = Long.valueOf(System.currentTimeMillis());
                                tracker.lastAsk = new s03(askDedupeKey, now);
                                EventTarget logger = EventTargetHolder.get();
                                JSONObject logPayload = new JSONObject(e92.P(new s03("op", "raidask"), new s03("src", currentLogin), new s03("tgt", targetLogin)));
                                logger.sendJson(logPayload);
                                // announced.add returns true only the first time a login is added,
                                // so the follow-up coroutine is launched at most once per login in
                                // this tracker.
                                if (tracker.announced.add(currentLogin))
                                {
                                    CoroutineLauncher.launch(App.scope, null, new CoroutineBlock(currentLogin, tracker, null, (byte) 15), 3);
                                }
                            }
                            RaidState currentState = (RaidState) raidState.getValue();
                            Long expiresAt = currentState != null ? currentState.expiresAt : null;
                            // With no forced time there is nothing to schedule. A check already
                            // pending for this same raid is kept rather than restarted.
                            if (expiresAt == null)
                            {
                                break;
                            }
                            s03 lastPending = model.lastRaidState;
                            String pendingId = lastPending != null ? (String) lastPending.m : null;
                            if (st1.n(pendingId, raidId))
                            {
                                break;
                            }
                            // A check pending for a different raid is cancelled before its
                            // replacement is scheduled.
                            if (lastPending != null && (Job) lastPending.n != null)
                            {
                                ((Job) lastPending.n).cancel((CancellationException) null);
                            }
                            // The check runs 4 s after the forced time, clamped to 1..150 s. For
                            // example, 30 s left gives 34 s, a time 10 s past gives -6 and so 1 s,
                            // and 200 s left gives 150 s. The new job is stored with its raid id
                            // so later updates can detect or cancel it.
                            double delaySec = RangesKt.coerceIn(((expiresAt - System.currentTimeMillis()) / 1000.0) + 4.0, 1.0, 150.0);
                            String checkTarget = targetId;
                            Job job = CoroutineLauncher.launch(App.scope, null, (scope, cont) -> DelayedCheckKt.delayedCheck(delaySec, model, raidId, checkTarget, (Continuation) cont), 3);
                            model.lastRaidState = new s03(raidId, job);
                            break;
                    }
                }
                return vi4.a;
            }
            case 1:
            {
                String newLogin = (String) o;
                // The points state and balance are reset and the panel reloaded only while
                // pinnedBetAmount is positive.
                if (model.pinnedBetAmount > 0)
                {
                    model.pointsFlow.setValue(null);
                    model.pointsBalanceFlow.setValue(sz0.m);
                    Object loaded = model.loadPointsPanel(continuation);
                    // If the reload suspends, its COROUTINE_SUSPENDED marker has to be returned so
                    // the caller suspends too. Otherwise the reload's value is discarded and vi4.a
                    // is returned.
                    if (loaded == jg0.COROUTINE_SUSPENDED)
                    {
                        result = loaded;
                    }
                }
                return result;
            }
            default:
            {
                ((Number) o).intValue();
                ChannelPointsManager model = this.model;
                // Each emission rebuilds the current pinned message from its own body, keeping id,
                // author and timestamp but with freshly built text. With no pinned message nothing
                // happens.
                PinnedMessage pinned = (PinnedMessage) model.pinnedMessageFlow.getValue();
                if (pinned == null)
                {
                    return vi4.a;
                }
                MessageBody body = pinned.body;
                SpannableStringBuilder pinnedText = model.buildPinnedMessageText(body);
                String messageId = pinned.id;
                String from = pinned.author;
                Long timestamp = pinned.timestamp;
                messageId.getClass();
                model.setPinnedMessage(new PinnedMessage(messageId, pinnedText, from, timestamp, body));
                return vi4.a;
            }
        }
    }
}
