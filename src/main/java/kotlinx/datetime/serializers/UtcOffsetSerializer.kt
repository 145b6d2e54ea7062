package kotlinx.datetime.serializers

import kotlinx.datetime.UtcOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A serializer for the [kotlinx.datetime.UtcOffset] class.
 * The offset is written as its string form and read back with [UtcOffset.parse].
 *
 * @see UtcOffset
 */
public object UtcOffsetSerializer: KSerializer<UtcOffset> {
    /**
     * A primitive STRING descriptor makes formats write a bare string, such as "+02:00" in JSON,
     * rather than an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.UtcOffset", PrimitiveKind.STRING)

    /**
     * Round-tripping relies on UtcOffset.parse accepting exactly what UtcOffset.toString writes.
     */
    override fun deserialize(decoder: Decoder): UtcOffset = UtcOffset.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: UtcOffset) {
        encoder.encodeString(value.toString())
    }
}
