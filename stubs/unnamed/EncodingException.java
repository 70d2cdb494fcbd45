// Stand-in for the renamed EncodingException of Firebase's encoders: a value that cannot be encoded.
package unnamed;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
