// Part of the local replacement of the remote services (see Services): a plain stand-in for the
// streaming service's sign-in (id.twitch.tv/oauth2: device, token, validate) and its activation page
// (www.twitch.tv/activate). A device code is granted once its activation page is fetched, as the
// user's browser would, for the account that browser is signed in as (the page's login field, else
// the data's "viewer"); the token endpoint then hands out a token, which validate answers for.
package service;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Auth {
    /** A token handed out, with its account and end. */
    public static final class Token {
        public final String login;
        public final String uid;
        public final long expiresAt;

        Token(String login, String uid, long expiresAt) {
            this.login = login;
            this.uid = uid;
            this.expiresAt = expiresAt;
        }
    }

    private static final long LIFETIME_SECONDS = 14400;
    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, Token> tokens = new HashMap<>();
    private static final Map<String, String> refreshTokens = new HashMap<>();
    /** Device code to its user code, and user code to the login that granted it (null while waiting). */
    private static final Map<String, String> deviceCodes = new HashMap<>();
    private static final Map<String, String> granted = new HashMap<>();

    private Auth() {
    }

    static void register() {
        Services.register("id.twitch.tv", Auth::serve);
        Services.register("www.twitch.tv", Auth::serveSite);
    }

    /** The account of a token this service handed out and that has not ended, or null. */
    public static Token check(String token) {
        Token found = token == null ? null : tokens.get(token);
        return found != null && found.expiresAt > System.currentTimeMillis() ? found : null;
    }

    /** Hands out a token for the user, as a finished sign-in does. */
    public static String issue(JSONObject user) throws Exception {
        String token = randomText(30);
        tokens.put(token, new Token(user.getString("login"), user.getString("id"), System.currentTimeMillis() + LIFETIME_SECONDS * 1000));
        return token;
    }

    static String randomText(int length) {
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < length; i++) {
            out.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return out.toString();
    }

    private static MockResponse serve(Request request) throws Exception {
        switch (request.path) {
            case "/oauth2/device": {
                String userCode = randomText(8).toUpperCase();
                String deviceCode = randomText(40);
                deviceCodes.put(deviceCode, userCode);
                granted.put(userCode, null);
                return Services.json(200, new JSONObject().put("device_code", deviceCode).put("user_code", userCode)
                        .put("verification_uri", "https://www.twitch.tv/activate").put("interval", 5).put("expires_in", 1800));
            }
            case "/oauth2/token":
                return token(request);
            case "/oauth2/validate": {
                Token token = check(request.bearer());
                if (token == null) {
                    return Services.error(401, "invalid access token");
                }
                return Services.json(200, new JSONObject().put("client_id", "local").put("login", token.login)
                        .put("user_id", token.uid).put("scopes", new JSONArray())
                        .put("expires_in", (token.expiresAt - System.currentTimeMillis()) / 1000));
            }
            default:
                return Services.error(404, "not found");
        }
    }

    private static MockResponse token(Request request) throws Exception {
        String grant = String.valueOf(request.form("grant_type"));
        String login;
        if (grant.equals("urn:ietf:params:oauth:grant-type:device_code")) {
            String userCode = deviceCodes.get(request.form("device_code"));
            if (userCode == null) {
                return Services.error(400, "invalid device code");
            }
            login = granted.get(userCode);
            if (login == null) {
                return Services.error(400, "authorization_pending");
            }
            deviceCodes.remove(request.form("device_code"));
        } else if (grant.equals("refresh_token")) {
            login = refreshTokens.remove(request.form("refresh_token"));
            if (login == null) {
                return Services.error(400, "Invalid refresh token");
            }
        } else {
            return Services.error(400, "unsupported grant type");
        }
        JSONObject user = Services.data.user(login);
        String access = issue(user);
        String refresh = randomText(50);
        refreshTokens.put(refresh, login);
        Services.log("signed in " + login);
        return Services.json(200, new JSONObject().put("access_token", access).put("refresh_token", refresh)
                .put("expires_in", LIFETIME_SECONDS).put("scope", new JSONArray()).put("token_type", "bearer"));
    }

    /** The site's activation page: the signed-in browser confirms the code it names. */
    private static MockResponse serveSite(Request request) throws Exception {
        if (!request.path.equals("/activate")) {
            return new MockResponse().setResponseCode(404);
        }
        String userCode = request.param("device-code");
        String login = request.param("login") != null ? request.param("login") : Services.data.root.getString("viewer");
        if (userCode == null || !granted.containsKey(userCode) || Services.data.user(login) == null) {
            return new MockResponse().setResponseCode(400).setBody("<p>Unknown code</p>");
        }
        granted.put(userCode, Services.data.user(login).getString("login"));
        Services.log("device code " + userCode + " confirmed by " + login);
        return new MockResponse().setHeader("Content-Type", "text/html").setBody("<p>Device connected for " + login + "</p>");
    }
}
