// Part of the local replacement of the remote services (see Services): a channel's community
// features. GraphQL: channel(name) with the viewer's points, the channel's rewards and its running
// prediction; the viewer's mutations redeemCommunityPointsCustomReward, makePrediction and
// voteInPoll (points taken from the balance, errors as {error: {code}}). Helix, for the
// broadcaster's token: POST polls, POST predictions, POST raids (the raid goes after its countdown,
// with a USERNOTICE msg-id=raid in the target's chat) and DELETE raids; the pins Moderation serves (chat/pins). Each change is published on the channel's PubSub
// topics (polls, predictions-channel-v1, raid, pinned-chat-updates-v1, community-points-channel-v1).
// Balances, rewards and pins start from the data ("channelPoints", "pins" by channel login).
package service;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps a channel's community features in memory: the GraphQL fields read and spend channel-point
 * balances stored in the shared data, while the Helix endpoints, for the broadcaster's token,
 * create polls, predictions and raids held in static maps. Polls and predictions are keyed by
 * their ids, all drawn from one counter, and raids by the source channel id. Each change is pushed
 * to the channel's PubSub topics. After raidCountdownS, one daemon timer thread takes the Data
 * class lock, which the PubSub socket handler also takes, and announces the raid only if that same
 * raid is still pending, so a cancel made before then wins.
 */
public final class Points {
    /** Seconds before a raid goes (a test may shorten it). */
    public static int raidCountdownS = 90;
    /** Polls and predictions by id: the Helix row, with who voted or bet ("voters"). */
    private static final Map<String, JSONObject> polls = new HashMap<>();
    private static final Map<String, JSONObject> predictions = new HashMap<>();
    /** The raid a channel (its id) is preparing. */
    private static final Map<String, JSONObject> raids = new HashMap<>();
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "raid-countdown");
        thread.setDaemon(true);
        return thread;
    });
    private static int ids;

    private Points() {
    }

    static void register() {
        Gql.field("channel", (args, request) -> channel(Services.data.user(String.valueOf(args.get("name"))), viewer(request)));
        Gql.field("redeemCommunityPointsCustomReward", (args, request) -> redeem(input(args), viewer(request)));
        Gql.field("makePrediction", (args, request) -> bet(input(args), viewer(request)));
        Gql.field("voteInPoll", (args, request) -> vote(input(args), viewer(request)));
        Helix.endpoint("POST polls", Points::startPoll);
        Helix.endpoint("POST predictions", Points::startPrediction);
        Helix.endpoint("POST raids", Points::startRaid);
        Helix.endpoint("DELETE raids", (request, token) -> {
            JSONObject raid = raids.remove(token.uid);
            if (raid == null || !token.uid.equals(request.param("broadcaster_id"))) {
                return Services.error(404, "The broadcaster doesn't have a pending raid to cancel.");
            }
            PubSub.publish("raid." + token.uid, new JSONObject().put("type", "raid_cancel_v2").put("raid", raid));
            return new MockResponse().setResponseCode(204);
        });
    }

    private static Auth.Token viewer(Request request) {
        return Auth.check(request.bearer());
    }

    private static Map<?, ?> input(Map<String, Object> args) {
        return args.get("input") instanceof Map ? (Map<?, ?>) args.get("input") : new HashMap<>();
    }

    /** The pinned message of each channel by login: {id (the line's), sender, by, text}; Moderation serves them. */
    static JSONObject pins() throws Exception {
        if (!Services.data.root.has("pins")) {
            Services.data.root.put("pins", new JSONObject());
        }
        return Services.data.root.getJSONObject("pins");
    }

    private static String login(String id) throws Exception {
        JSONObject user = id == null ? null : Services.data.userById(id);
        return user == null ? "" : user.getString("login");
    }

    /** The channel's points settings from the data, or null. */
    private static JSONObject settings(String login) throws Exception {
        JSONObject all = Services.data.root.optJSONObject("channelPoints");
        return all == null ? null : all.optJSONObject(login);
    }

    private static int balance(JSONObject settings, Auth.Token viewer) throws Exception {
        JSONObject balances = settings.optJSONObject("balances");
        return balances == null ? 0 : balances.optInt(viewer.login);
    }

    private static void spend(JSONObject settings, Auth.Token viewer, int points) throws Exception {
        if (!settings.has("balances")) {
            settings.put("balances", new JSONObject());
        }
        settings.getJSONObject("balances").put(viewer.login, balance(settings, viewer) - points);
    }

    private static Object channel(JSONObject user, Auth.Token viewer) throws Exception {
        if (user == null) {
            return JSONObject.NULL;
        }
        JSONObject settings = settings(user.getString("login"));
        JSONObject out = new JSONObject().put("id", user.getString("id"));
        out.put("self", settings == null || viewer == null ? JSONObject.NULL
                : new JSONObject().put("communityPoints", new JSONObject().put("balance", balance(settings, viewer))));
        JSONArray rewards = new JSONArray();
        for (JSONObject reward : Data.objects(settings == null ? null : settings.optJSONArray("rewards"))) {
            // isEnabled and isInStock are always true here, while on Twitch a custom reward can be
            // disabled or out of stock.
            rewards.put(new JSONObject().put("id", reward.getString("id")).put("title", reward.getString("title"))
                    .put("prompt", reward.optString("prompt", "")).put("cost", reward.getInt("cost")).put("isEnabled", true)
                    .put("isPaused", reward.optBoolean("paused")).put("isInStock", true)
                    .put("isUserInputRequired", reward.optBoolean("input")).put("backgroundColor", reward.optString("color", "#9147FF"))
                    .put("image", JSONObject.NULL).put("defaultImage", new JSONObject().put("url", "https://static-cdn.jtvnw.net/custom-reward-images/default-1.png")));
        }
        out.put("communityPointsSettings", settings == null ? JSONObject.NULL : new JSONObject()
                .put("image", new JSONObject().put("url", "https://static-cdn.jtvnw.net/channel-points-icons/" + user.getString("id") + "/icon-1.png"))
                .put("customRewards", rewards));
        JSONArray running = new JSONArray();
        for (JSONObject prediction : predictions.values()) {
            if (prediction.getString("broadcaster_id").equals(user.getString("id")) && prediction.getString("status").equals("ACTIVE")) {
                running.put(predictionEvent(prediction, true));
            }
        }
        return out.put("activePredictionEvents", running);
    }

    private static JSONObject error(String code) throws Exception {
        return new JSONObject().put("error", new JSONObject().put("code", code));
    }

    private static JSONObject redeem(Map<?, ?> input, Auth.Token viewer) throws Exception {
        JSONObject channel = Services.data.userById(String.valueOf(input.get("channelID")));
        JSONObject settings = channel == null ? null : settings(channel.getString("login"));
        if (viewer == null || settings == null) {
            return error("NOT_FOUND");
        }
        for (JSONObject reward : Data.objects(settings.optJSONArray("rewards"))) {
            if (reward.getString("id").equals(input.get("rewardID"))) {
                if (reward.optBoolean("paused")) {
                    return error("DISABLED");
                }
                if (reward.optBoolean("input") && String.valueOf(input.get("textInput") == null ? "" : input.get("textInput")).isBlank()) {
                    return error("USER_INPUT_REQUIRED");
                }
                if (balance(settings, viewer) < reward.getInt("cost")) {
                    return error("INSUFFICIENT_POINTS");
                }
                spend(settings, viewer, reward.getInt("cost"));
                Services.log(viewer.login + " redeemed \"" + reward.getString("title") + "\" on " + channel.getString("login"));
                PubSub.publish("community-points-channel-v1." + channel.getString("id"), new JSONObject().put("type", "reward-redeemed")
                        .put("data", new JSONObject().put("redemption", new JSONObject().put("user", new JSONObject().put("login", viewer.login))
                                .put("reward", new JSONObject().put("id", reward.getString("id")).put("title", reward.getString("title")))
                                .put("user_input", input.get("textInput") == null ? JSONObject.NULL : input.get("textInput")))));
                return new JSONObject().put("error", JSONObject.NULL);
            }
        }
        return error("NOT_FOUND");
    }

    private static JSONObject vote(Map<?, ?> input, Auth.Token viewer) throws Exception {
        JSONObject poll = polls.get(String.valueOf(input.get("pollID")));
        if (viewer == null || poll == null || !poll.getString("status").equals("ACTIVE")) {
            return error("POLL_NOT_ACTIVE");
        }
        JSONObject voters = poll.getJSONObject("voters");
        if (voters.has(viewer.login)) {
            return error("ALREADY_VOTED");
        }
        for (JSONObject choice : Data.objects(poll.getJSONArray("choices"))) {
            if (choice.getString("id").equals(input.get("choiceID"))) {
                voters.put(viewer.login, choice.getString("id"));
                choice.put("votes", choice.getInt("votes") + 1);
                publishPoll(poll, "POLL_UPDATE");
                return new JSONObject().put("error", JSONObject.NULL);
            }
        }
        return error("INVALID_CHOICE");
    }

    private static JSONObject bet(Map<?, ?> input, Auth.Token viewer) throws Exception {
        JSONObject prediction = predictions.get(String.valueOf(input.get("eventID")));
        int points = input.get("points") instanceof Number ? ((Number) input.get("points")).intValue() : 0;
        if (viewer == null || prediction == null || !prediction.getString("status").equals("ACTIVE")) {
            return error("EVENT_NOT_ACTIVE");
        }
        JSONObject settings = settings(login(prediction.getString("broadcaster_id")));
        if (points <= 0 || settings == null || balance(settings, viewer) < points) {
            return error("NOT_ENOUGH_POINTS");
        }
        JSONObject voters = prediction.getJSONObject("voters");
        for (JSONObject outcome : Data.objects(prediction.getJSONArray("outcomes"))) {
            if (outcome.getString("id").equals(input.get("outcomeID"))) {
                if (voters.has(viewer.login) && !voters.getString(viewer.login).equals(outcome.getString("id"))) {
                    return error("DIFFERENT_OUTCOME");
                }
                if (!voters.has(viewer.login)) {
                    outcome.put("users", outcome.getInt("users") + 1);
                }
                voters.put(viewer.login, outcome.getString("id"));
                outcome.put("channel_points", outcome.getInt("channel_points") + points);
                spend(settings, viewer, points);
                PubSub.publish("predictions-channel-v1." + prediction.getString("broadcaster_id"),
                        new JSONObject().put("type", "event-updated").put("data", new JSONObject().put("event", predictionEvent(prediction, false))));
                return new JSONObject().put("error", JSONObject.NULL);
            }
        }
        return error("OUTCOME_NOT_FOUND");
    }

    private static MockResponse startPoll(Request request, Auth.Token token) throws Exception {
        JSONObject body = new JSONObject(request.body);
        if (!token.uid.equals(body.optString("broadcaster_id"))) {
            return Services.error(403, "The ID in broadcaster_id must match the user ID in the access token.");
        }
        JSONArray choices = new JSONArray();
        for (JSONObject choice : Data.objects(body.optJSONArray("choices"))) {
            choices.put(new JSONObject().put("id", "c" + ++ids).put("title", choice.getString("title")).put("votes", 0));
        }
        // Twitch requires a poll duration and checks it and the number of choices. This stub puts
        // in 60 seconds when the duration is missing, accepts any number of choices, and never
        // ends a poll, so its status stays ACTIVE after the duration has passed.
        JSONObject poll = new JSONObject().put("id", "poll-" + ++ids).put("broadcaster_id", token.uid).put("title", body.getString("title"))
                .put("choices", choices).put("duration", body.optInt("duration", 60)).put("status", "ACTIVE")
                .put("started_at", Instant.now().toString()).put("voters", new JSONObject());
        polls.put(poll.getString("id"), poll);
        publishPoll(poll, "POLL_CREATE");
        return Services.json(200, new JSONObject().put("data", new JSONArray().put(poll)));
    }

    private static void publishPoll(JSONObject poll, String type) throws Exception {
        JSONArray choices = new JSONArray();
        for (JSONObject choice : Data.objects(poll.getJSONArray("choices"))) {
            choices.put(new JSONObject().put("choice_id", choice.getString("id")).put("title", choice.getString("title"))
                    .put("votes", new JSONObject().put("total", choice.getInt("votes"))));
        }
        PubSub.publish("polls." + poll.getString("broadcaster_id"), new JSONObject().put("type", type).put("data", new JSONObject()
                .put("poll", new JSONObject().put("poll_id", poll.getString("id")).put("title", poll.getString("title")).put("choices", choices)
                        .put("status", poll.getString("status")).put("duration_seconds", poll.getInt("duration"))
                        .put("started_at", poll.getString("started_at")))));
    }

    private static MockResponse startPrediction(Request request, Auth.Token token) throws Exception {
        JSONObject body = new JSONObject(request.body);
        if (!token.uid.equals(body.optString("broadcaster_id"))) {
            return Services.error(403, "The ID in broadcaster_id must match the user ID in the access token.");
        }
        JSONArray outcomes = new JSONArray();
        for (JSONObject outcome : Data.objects(body.optJSONArray("outcomes"))) {
            outcomes.put(new JSONObject().put("id", "o" + ++ids).put("title", outcome.getString("title")).put("users", 0).put("channel_points", 0));
        }
        // A prediction is never locked or resolved here, so bets are accepted after
        // prediction_window has passed, unlike on Twitch.
        JSONObject prediction = new JSONObject().put("id", "prediction-" + ++ids).put("broadcaster_id", token.uid)
                .put("title", body.getString("title")).put("outcomes", outcomes).put("prediction_window", body.optInt("prediction_window", 120))
                .put("status", "ACTIVE").put("created_at", Instant.now().toString()).put("voters", new JSONObject());
        predictions.put(prediction.getString("id"), prediction);
        PubSub.publish("predictions-channel-v1." + token.uid,
                new JSONObject().put("type", "event-created").put("data", new JSONObject().put("event", predictionEvent(prediction, false))));
        return Services.json(200, new JSONObject().put("data", new JSONArray().put(prediction)));
    }

    /** A prediction as GraphQL (camel case) or PubSub (snake case) gives it. */
    private static JSONObject predictionEvent(JSONObject prediction, boolean graphQl) throws Exception {
        JSONArray outcomes = new JSONArray();
        for (JSONObject outcome : Data.objects(prediction.getJSONArray("outcomes"))) {
            outcomes.put(new JSONObject().put("id", outcome.getString("id")).put("title", outcome.getString("title"))
                    .put(graphQl ? "totalPoints" : "total_points", outcome.getInt("channel_points"))
                    .put(graphQl ? "totalUsers" : "total_users", outcome.getInt("users")));
        }
        return new JSONObject().put("id", prediction.getString("id")).put("title", prediction.getString("title"))
                .put("status", prediction.getString("status")).put("outcomes", outcomes)
                .put(graphQl ? "createdAt" : "created_at", prediction.getString("created_at"))
                .put(graphQl ? "predictionWindowSeconds" : "prediction_window_seconds", prediction.getInt("prediction_window"))
                .put(graphQl ? "winningOutcome" : "winning_outcome_id", JSONObject.NULL);
    }

    private static MockResponse startRaid(Request request, Auth.Token token) throws Exception {
        JSONObject target = Services.data.userById(String.valueOf(request.param("to_broadcaster_id")));
        if (!token.uid.equals(request.param("from_broadcaster_id"))) {
            return Services.error(401, "The ID in from_broadcaster_id must match the user ID found in the request's OAuth token.");
        }
        if (target == null || raids.containsKey(token.uid)) {
            return Services.error(target == null ? 400 : 409, target == null ? "The target channel was not found." : "The broadcaster is already raiding.");
        }
        JSONObject stream = Services.data.stream(token.login);
        JSONObject raid = new JSONObject().put("id", "raid-" + ++ids).put("source_id", token.uid).put("target_id", target.getString("id"))
                .put("target_login", target.getString("login")).put("target_display_name", target.optString("displayName"))
                .put("viewer_count", stream == null ? 0 : stream.optInt("viewers")).put("raid_created_at", System.currentTimeMillis() / 1000)
                .put("force_raid_now_seconds", raidCountdownS);
        raids.put(token.uid, raid);
        PubSub.publish("raid." + token.uid, new JSONObject().put("type", "raid_update_v2").put("raid", raid));
        timer.schedule(() -> {
            synchronized (Data.class) {
                try {
                    if (raids.remove(token.uid, raid)) {
                        PubSub.publish("raid." + token.uid, new JSONObject().put("type", "raid_go_v2").put("raid", raid));
                        JSONObject source = Services.data.user(token.login);
                        String line = "@badges=;display-name=" + source.optString("displayName") + ";id=" + java.util.UUID.randomUUID()
                                + ";login=" + token.login + ";msg-id=raid;msg-param-displayName=" + source.optString("displayName")
                                + ";msg-param-login=" + token.login + ";msg-param-viewerCount=" + raid.getInt("viewer_count")
                                + ";room-id=" + raid.getString("target_id") + ";tmi-sent-ts=" + System.currentTimeMillis() + ";user-id=" + token.uid
                                + " :" + Irc.SERVER + " USERNOTICE #" + raid.getString("target_login");
                        Irc.history(raid.getString("target_login")).add(line);
                        Irc.toRoom(raid.getString("target_login"), line);
                    }
                } catch (Exception e) {
                    Services.log("raid: " + e);
                }
            }
        }, raidCountdownS, TimeUnit.SECONDS);
        return Services.json(200, new JSONObject().put("data", new JSONArray().put(new JSONObject()
                .put("created_at", Instant.now().toString()).put("is_mature", false))));
    }
}
