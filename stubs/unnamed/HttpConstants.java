// Stand-in for okhttp3.MediaType under a renamed name, keeping its parameters as name/value
// pairs the way callers read them; hands on to okhttp3.MediaType for the client.
package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;

import okhttp3.MediaType;

public final class HttpConstants {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final MediaTypeHolder TYPE_SUBTYPE = new MediaTypeHolder(TOKEN + "/" + TOKEN);
    /** One ";name=value" parameter, the value a token or a quoted string. */
    public static final MediaTypeHolder defaultMediaType =
            new MediaTypeHolder(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|\"([^\"]*)\"))?");

    /** The text as given, e.g. "application/json; charset=utf-8". */
    public final String mediaType;
    public final String type;
    public final String subtype;
    /** Names at even indices, their values after them. */
    public final String[] parameters;

    private HttpConstants(String mediaType, String type, String subtype, String[] parameters) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }

    /** Parses "type/subtype; name=value; ..."; malformed text throws IllegalArgumentException. */
    public static HttpConstants parse(String text) {
        Matcher typeSubtype = TYPE_SUBTYPE.getNativePattern().matcher(text);
        if (!typeSubtype.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + '"');
        }
        String type = typeSubtype.group(1).toLowerCase(Locale.US);
        String subtype = typeSubtype.group(2).toLowerCase(Locale.US);
        ArrayList<String> parameters = new ArrayList<>();
        Matcher parameter = defaultMediaType.getNativePattern().matcher(text);
        int s = typeSubtype.end();
        while (s < text.length()) {
            parameter.region(s, text.length());
            if (!parameter.lookingAt()) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \""
                        + text.substring(s) + "\" for: \"" + text + '"');
            }
            String name = parameter.group(1);
            if (name == null) {
                s = parameter.end();
                continue;
            }
            String token = parameter.group(2);
            String value;
            if (token == null) {
                value = parameter.group(3);
            } else if (token.startsWith("'") && token.endsWith("'") && token.length() > 2) {
                value = token.substring(1, token.length() - 1);
            } else {
                value = token;
            }
            parameters.add(name);
            parameters.add(value);
            s = parameter.end();
        }
        return new HttpConstants(text, type, subtype, parameters.toArray(new String[0]));
    }

    /** The same media type for OkHttp's request bodies. */
    public final MediaType toMediaType() {
        return MediaType.get(this.mediaType);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof HttpConstants && ((HttpConstants) other).mediaType.equals(this.mediaType);
    }

    @Override
    public final int hashCode() {
        return this.mediaType.hashCode();
    }

    @Override
    public final String toString() {
        return this.mediaType;
    }
}
