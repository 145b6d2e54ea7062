package app.decode;

import java.nio.ByteBuffer;

import v2.w_2;

public abstract class BaseDecoder implements Decoder {

    @Override
    public final w_2 decode(DecoderInputBuffer input) {
        ByteBuffer inputBuffer = y2.a_2.e(input.d);
        // Requires an array-backed buffer that starts at offset and position zero.
        y2.a_2.a(
                inputBuffer.position() == 0 && inputBuffer.hasArray() && inputBuffer.arrayOffset() == 0);
        // Subclasses can therefore index inputData.array() from zero, with no offset or position
        // to adjust for.
        return decodeBuffer(input, inputBuffer);
    }

    /**
     * Called only after the buffer layout check has passed.
     */
    public abstract w_2 decodeBuffer(DecoderInputBuffer inputBuffer, ByteBuffer inputData);
}
