// Stand-in for Firebase encoders' ObjectEncoderContext over a byte stream: where an encoder writes,
// with the encoders of objects and of plain values it may hand nested values to.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public final class EncoderContext {
    public final ByteArrayOutputStream out;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;

    public EncoderContext(ByteArrayOutputStream out, HashMap objectEncoders, HashMap valueEncoders) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

}
