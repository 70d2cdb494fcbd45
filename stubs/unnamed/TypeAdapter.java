// Stand-in for the renamed ValueEncoder of Firebase's encoders: writes a value as one plain value
// into a ValueEncoderContext.
package unnamed;

public interface TypeAdapter extends Serializer {
}
