// Part of the local replacement of the remote services (see Services): the services' state, in
// memory, seeded from data.json (users, live streams, categories, follows, ...). Handlers read and
// change it under the lock on Data.class, so one request's change shows in the next.
package service;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Data {
    public final JSONObject root;

    private Data(JSONObject root) {
        this.root = root;
    }

    static Data load() throws Exception {
        try (InputStream in = Data.class.getResourceAsStream("/service/data.json")) {
            return new Data(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    /** The objects of a top-level array of the data, as a list. */
    public List<JSONObject> list(String name) throws Exception {
        return objects(root.optJSONArray(name));
    }

    public static List<JSONObject> objects(JSONArray array) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }

    public static List<String> strings(JSONArray array) throws Exception {
        List<String> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.optString(i));
        }
        return out;
    }

    /** The user of that login (any case), or null. */
    public JSONObject user(String login) throws Exception {
        for (JSONObject user : list("users")) {
            if (user.getString("login").equalsIgnoreCase(login)) {
                return user;
            }
        }
        return null;
    }

    public JSONObject userById(String id) throws Exception {
        for (JSONObject user : list("users")) {
            if (user.getString("id").equals(id)) {
                return user;
            }
        }
        return null;
    }

    /** The live stream of the login, or null while it is offline. */
    public JSONObject stream(String login) throws Exception {
        for (JSONObject stream : list("streams")) {
            if (stream.getString("login").equalsIgnoreCase(login)) {
                return stream;
            }
        }
        return null;
    }

    /** The live streams, most viewers first, of one language when lang is given ("en", any case). */
    public List<JSONObject> liveStreams(String lang) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject stream : list("streams")) {
            if (lang == null || lang.isEmpty() || stream.optString("language").equalsIgnoreCase(lang)) {
                out.add(stream);
            }
        }
        out.sort(Comparator.comparingInt((JSONObject s) -> s.optInt("viewers")).reversed());
        return out;
    }

    /** The logins the user follows. */
    public List<String> follows(JSONObject user) throws Exception {
        return strings(user.optJSONArray("follows"));
    }

    /** The category of that name, or null. */
    public JSONObject category(String name) throws Exception {
        for (JSONObject category : list("categories")) {
            if (category.getString("name").equalsIgnoreCase(name)) {
                return category;
            }
        }
        return null;
    }

    /** The viewers of the category's live streams together. */
    public int categoryViewers(String name) throws Exception {
        int sum = 0;
        for (JSONObject stream : list("streams")) {
            if (stream.optString("game").equalsIgnoreCase(name)) {
                sum += stream.optInt("viewers");
            }
        }
        return sum;
    }

    /** The avatar address the image host serves for a user. */
    public static String avatar(JSONObject user, int size) throws Exception {
        return "https://static-cdn.jtvnw.net/jtv_user_pictures/" + user.getString("login") + "-profile_image-" + size + "x" + size + ".png";
    }
}
