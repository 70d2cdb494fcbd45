// Stand-in for Media3's ParserException under the name a manifest reader uses: a malformed manifest.
package unnamed;

public class ParserException extends ParseError {
    public ParserException(String message) {
        super(message, null, true);
    }

    /** createForMalformedManifest(message, null). */
    public static ParserException create(String message) {
        return new ParserException(message);
    }
}
