package kotlinx.datetime.serializers

import kotlinx.datetime.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A serializer for the [kotlinx.datetime.TimeZone] class.
 * The time zone is written as its ID string and read back with [TimeZone.of].
 *
 * @see TimeZone
 */
public object TimeZoneSerializer: KSerializer<TimeZone> {
    /**
     * A primitive STRING descriptor makes formats write a bare ID string, such as "Europe/Paris"
     * in JSON, rather than an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.TimeZone", PrimitiveKind.STRING)

    /**
     * Reading back works only for IDs that TimeZone.of accepts, and an unknown ID makes decoding
     * fail there.
     */
    override fun deserialize(decoder: Decoder): TimeZone = TimeZone.of(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: TimeZone) {
        encoder.encodeString(value.id)
    }
}
