// Stand-in for the renamed ObjectEncoder of Firebase's encoders: writes a value's fields into an
// ObjectEncoderContext.
package unnamed;

public interface ClassSerializer extends Serializer {
}
