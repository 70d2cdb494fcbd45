package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

/** Formats a query pair (s03: name, value) as name=value with the value URL-encoded. Kind 28 is the only kind. */
public final class UrlPartFormatter implements Function1 {
    public final int kind;

    public UrlPartFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object part) {
        s03 pair = (s03) part;
        return pair.m + "=" + URLEncoder.encode(String.valueOf(pair.n), StandardCharsets.UTF_8);
    }
}
