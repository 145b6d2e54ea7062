/*
 * Decoder input buffer with a public timestamp; it always passes 1 to its base constructor.
 */
package app.decode;

import D2.f_2;

public final class DecoderInputBuffer extends f_2 {

    public long timestamp;

    public DecoderInputBuffer() {
        super(1);
    }
}
