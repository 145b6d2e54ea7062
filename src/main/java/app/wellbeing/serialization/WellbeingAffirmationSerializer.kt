/*
 * Turns a JSON object into a WellbeingAffirmation whose text matches the device language, falling
 * back to the plain text field. For example, with language "es", a text_map of {"es":"Hola"} gives
 * "Hola", while an empty map gives the value of text.
 */
package app.wellbeing.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import life.femin.pregnancy.period.db.WellbeingAffirmation
import androidx.compose.ui.text.intl.Locale

object WellbeingAffirmationSerializer : KSerializer<WellbeingAffirmation> {
    override val descriptor = buildClassSerialDescriptor("WellbeingAffirmation") {
        element<String>("id")
        element<String>("text")
        element<JsonObject>("text_map", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: WellbeingAffirmation) {
        error("Serialize not implemented")
    }

    override fun deserialize(decoder: Decoder): WellbeingAffirmation {
        // Needs a JsonDecoder to read the raw tree; any other decoder fails with
        // IllegalArgumentException.
        require(decoder is JsonDecoder)
        // Throws when the element is not an object.
        val json = decoder.decodeJsonElement().jsonObject

        // A missing id throws IllegalStateException.
        val id = json["id"]?.jsonPrimitive?.content ?: error("ID is required")

        // A missing map or a missing entry for Locale.current.language gives null, so "text"
        // is used instead.
        val localizedText =
            json["text_map"]?.jsonObject
                ?.get(Locale.current.language)?.jsonPrimitive?.content

        // The plain "text" field is only needed when no entry exists for the current language
        val text = localizedText
            ?: json["text"]?.jsonPrimitive?.content
            ?: error("Text is required")

        // Only id and the chosen text are passed on; the rest of text_map is dropped.
        return WellbeingAffirmation(id = id, text = text)
    }
}
