// Stand-in for protobuf's Utf8.UnpairedSurrogateException: a string that UTF-8 cannot encode as it
// is.
package unnamed;

public final class Utf8LengthException extends IllegalArgumentException {
    public Utf8LengthException(String message) {
        super(message);
    }
}
