// Part of the local replacement of the remote services (see Services): one request as a handler
// reads it, by the host the program named, its path and query, headers and body.
package service;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

public final class Request {
    public final String method;
    public final String host;
    /** The path without its query. */
    public final String path;
    public final Map<String, List<String>> query;
    public final String body;
    public final RecordedRequest recorded;

    Request(RecordedRequest recorded) {
        this.recorded = recorded;
        this.method = recorded.getMethod();
        String hostHeader = recorded.getHeader("Host");
        this.host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "").toLowerCase();
        String target = recorded.getPath() == null ? "/" : recorded.getPath();
        int mark = target.indexOf('?');
        this.path = mark < 0 ? target : target.substring(0, mark);
        this.query = decode(mark < 0 ? "" : target.substring(mark + 1));
        this.body = recorded.getBody().clone().readUtf8();
    }

    /** The fields of a query string or a form body. */
    public static Map<String, List<String>> decode(String encoded) {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            fields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return fields;
    }

    /** The first value of a query field, or null. */
    public String param(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** Every value of a query field (id=1&id=2). */
    public List<String> params(String name) {
        List<String> values = query.get(name);
        return values == null ? new ArrayList<>() : values;
    }

    /** The first value of a field of the form-encoded body, or null. */
    public String form(String name) {
        List<String> values = decode(body).get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public String header(String name) {
        return recorded.getHeader(name);
    }

    /** The token of an "Authorization: <scheme> <token>" header, or null. */
    public String bearer() {
        String value = header("Authorization");
        if (value == null) {
            return null;
        }
        int space = value.indexOf(' ');
        return space < 0 ? null : value.substring(space + 1).trim();
    }
}
