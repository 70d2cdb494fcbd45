// Stand-in for the renamed ParserException of Media3: a container or manifest that cannot be read.
package unnamed;

import java.io.IOException;

public class ParseError extends IOException {
    /** True when the content is malformed, false when it is of a kind not supported. */
    public final boolean contentIsMalformed;

    public ParseError(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    /** createForMalformedContainer: the container's bytes break its format. */
    public static ParseError malformed(String message, Throwable cause) {
        return new ParseError(message, cause, true);
    }
}
