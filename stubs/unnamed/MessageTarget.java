// Stand-in for Media3's PlayerMessage.Target: handles a message of a type with its payload.
package unnamed;

public interface MessageTarget {
    void handleMessage(int type, Object payload) throws DeliveryException;
}
