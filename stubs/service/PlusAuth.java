// Part of the local replacement of the remote services (see Services): a plain stand-in for the
// app's account service (auth.example), where a user confirms the app through the streaming
// service's sign-in. The authorization page is answered for the account the browser is signed in
// as (its login parameter, else the data's "viewer"): it sends the browser back to the app's
// redirect with a code. The token endpoint trades the code, checked against its PKCE challenge
// (S256), for a session of the app's servers (AppServer): access_token and its renewal secret.
package service;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import org.json.JSONObject;

public final class PlusAuth {
    /** A code handed out: its account, PKCE challenge and redirect. */
    private static final Map<String, String[]> codes = new HashMap<>();

    private PlusAuth() {
    }

    static void register() {
        Services.register("auth.example", PlusAuth::serve);
    }

    private static MockResponse serve(Request request) throws Exception {
        if (request.path.equals("/extension/authorize")) {
            HttpUrl redirect = HttpUrl.parse(String.valueOf(request.param("redirect_uri")));
            String login = request.param("login") != null ? request.param("login") : Services.data.root.getString("viewer");
            if (redirect == null || request.param("code_challenge") == null || !"S256".equals(request.param("code_challenge_method"))
                    || Services.data.user(login) == null) {
                return new MockResponse().setResponseCode(400).setBody("<p>Bad request</p>");
            }
            String code = Auth.randomText(24);
            codes.put(code, new String[] {Services.data.user(login).getString("login"), request.param("code_challenge"), redirect.toString()});
            String back = redirect.newBuilder().addQueryParameter("code", code).addQueryParameter("state", request.param("state")).build().toString();
            return new MockResponse().setResponseCode(302).setHeader("Location", back);
        }
        if (request.path.equals("/api/extension/token") && request.method.equals("POST")) {
            String[] grant = codes.remove(String.valueOf(request.form("code")));
            String verifier = String.valueOf(request.form("code_verifier"));
            String challenge = Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
            if (grant == null || !"authorization_code".equals(request.form("grant_type")) || !grant[1].equals(challenge)
                    || !grant[2].equals(request.form("redirect_uri"))) {
                return Services.json(400, new JSONObject().put("error", "invalid_grant"));
            }
            JSONObject session = AppServer.newSession(grant[0]);
            Services.log("app confirmed by " + grant[0]);
            return Services.json(200, new JSONObject().put("access_token", session.getString("token"))
                    .put("renew", session.getString("renew")).put("token_type", "bearer"));
        }
        if (request.path.equals("/api/extension/token") && request.method.equals("DELETE")) {
            AppServer.endSession(request.bearer());
            return new MockResponse().setResponseCode(204);
        }
        return Services.error(404, "not found");
    }
}
