// Stand-in for the renamed GeneratedMessageLite of protobuf-lite: the base of the generated lite
// messages, which answer the runtime's requests through dispatch.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessageBase implements ProtoLiteMessage {
    /** Default instances by message class, filled as each message class loads. */
    private static final ConcurrentHashMap<Class<?>, ProtoMessageBase> defaultInstances = new ConcurrentHashMap<>();

    public static <T extends ProtoMessageBase> void registerDefaultInstance(Class<T> type, T instance) {
        instance.getClass();
        defaultInstances.put(type, instance);
    }

    /**
     * Answers one runtime request, numbered as protobuf-lite numbers them: 1 memoized
     * is-initialized, 2 set it, 3 message info, 4 new mutable instance, 5 new builder, 6 default
     * instance, 7 parser.
     */
    public abstract Object dispatch(int method);

    /** A new builder of this message type (request 5). */
    public final ProtoBuilder createBuilder() {
        return (ProtoBuilder) dispatch(5);
    }
}
