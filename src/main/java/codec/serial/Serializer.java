/*
 * Converts values to and from an Encoder and a Decoder, and describes their shape with a
 * SerialDescriptor.
 */
package codec.serial;

import descriptors.SerialDescriptor;
import encoding.Decoder;
import encoding.Encoder;

public interface Serializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);
}
