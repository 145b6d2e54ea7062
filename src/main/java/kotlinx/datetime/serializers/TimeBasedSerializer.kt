/*
 * Writes a time-based unit as a structure with one Long element, nanoseconds, and reads it back
 * either in order or by element index. Decoding first collects the value into a local and builds
 * the unit only after the structure ends. If the field is missing, it raises MissingFieldException
 * with the descriptor's name. For example, a one-second unit is encoded as nanoseconds 1000000000.
 */
package kotlinx.datetime.serializers

import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The serializer for [DateTimeUnit.TimeBased] instances. */
internal object TimeBasedSerializer: KSerializer<DateTimeUnit.TimeBased> {
    /**
     * With PUBLICATION, concurrent first reads may each build a descriptor, but all callers then
     * see the one that was published.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor("kotlinx.datetime.TimeBased") {
            element<Long>("nanoseconds")
        }
    }

    override fun deserialize(decoder: Decoder): DateTimeUnit.TimeBased {
        var nanoseconds: Long? = null
        decoder.decodeStructure(descriptor) {
            // Formats that promise the fields in declared order skip the index loop.
            if (decodeSequentially()) {
                nanoseconds = decodeLongElement(descriptor, 0)
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // A repeated nanoseconds entry overwrites the earlier one, so the last one
                        // wins.
                        0 -> nanoseconds = decodeLongElement(descriptor, 0)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throwUnknownIndexException(index)
                    }
                }
            }
        }
        return DateTimeUnit.TimeBased(
            nanoseconds ?: throw MissingFieldException("nanoseconds", descriptor.serialName))
    }

    override fun serialize(encoder: Encoder, value: DateTimeUnit.TimeBased) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.nanoseconds)
        }
    }
}
