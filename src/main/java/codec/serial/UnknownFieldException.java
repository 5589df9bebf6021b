/*
 * SerializationException raised either with a ready message or with a field index that becomes the
 * message.
 */
package codec.serial;

import codecs.ByteCodec;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(String str) {
        super(str);
    }

    /**
     * The message is built by ByteCodec.concat from the index and a fixed prefix.
     */
    public UnknownFieldException(int i) {
        super(ByteCodec.concat(i, "An unknown field for index "));
    }
}
