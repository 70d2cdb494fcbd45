/*
 * Two distinct stateless instances. Because equals is Object's, they compare only by identity.
 */
package unnamed;

public final class SentinelHolder implements SentinelInterface {
    public static final SentinelHolder INSTANCE = new SentinelHolder();
    public static final SentinelHolder NO_OP_INSTANCE = new SentinelHolder();
}
