/*
 * Contract that turns one DecoderInputBuffer into one decoded result.
 */
package app.decode;

import v2.w_2;

public interface Decoder {

    w_2 decode(DecoderInputBuffer input);
}
