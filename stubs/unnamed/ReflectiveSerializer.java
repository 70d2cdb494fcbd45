// Stand-in for the fallback encoder of Firebase's encoders, used for a type no encoder is
// registered for: it refuses the value.
package unnamed;

public final class ReflectiveSerializer implements ClassSerializer {
    @Override
    public final void serialize(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
