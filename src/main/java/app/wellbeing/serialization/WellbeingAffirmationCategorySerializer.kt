/*
 * Turns a JSON object into a WellbeingAffirmationCategory, choosing the category name for the
 * device language. For example, with language "de", a category_map of {"de":"Schlaf"} and a
 * category of "Sleep", the result is "Schlaf", and with language "fr" it is "Sleep". The
 * affirmations array becomes a list of WellbeingAffirmation, or an empty list when the field is
 * absent.
 */
package app.wellbeing.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import life.femin.pregnancy.period.db.WellbeingAffirmation
import life.femin.pregnancy.period.db.WellbeingAffirmationCategory
import androidx.compose.ui.text.intl.Locale

object WellbeingAffirmationCategorySerializer : KSerializer<WellbeingAffirmationCategory> {
    /**
     * category_map is the only optional element, and it is read only to choose a name.
     */
    override val descriptor = buildClassSerialDescriptor("WellbeingAffirmationCategory") {
        element<String>("id")
        element<String>("category")
        element<JsonObject>("category_map", isOptional = true)
        element<List<WellbeingAffirmation>>("affirmations")
    }

    override fun serialize(encoder: Encoder, value: WellbeingAffirmationCategory) {
        error("Serialize not implemented")
    }

    override fun deserialize(decoder: Decoder): WellbeingAffirmationCategory {
        // Works only with JSON input; any other decoder fails here with IllegalArgumentException.
        require(decoder is JsonDecoder)

        // Throws when the top-level element is not an object.
        val json = decoder.decodeJsonElement().jsonObject

        // A missing id throws IllegalStateException, and an id that is an object or array throws
        // from jsonPrimitive.
        val id = json["id"]?.jsonPrimitive?.content
            ?: error("ID is required")

        // A missing map or a missing entry for Locale.current.language gives null and falls
        // through to "category". A non-object map throws.
        val localizedCategory =
            json["category_map"]?.jsonObject
                ?.get(Locale.current.language)
                ?.jsonPrimitive?.content

        // The plain "category" field is only needed when no entry exists for the current language
        val category = localizedCategory
            ?: json["category"]?.jsonPrimitive?.content
            ?: error("Category is required")

        // Decoded with the default Json instance, not decoder.json, so the outer decoder's
        // settings don't apply to the list.
        val affirmations =
            json["affirmations"]?.let { Json.decodeFromJsonElement<List<WellbeingAffirmation>>(it) }
                ?: emptyList()

        // The list is copied into a new mutable list.
        return WellbeingAffirmationCategory(
            id = id,
            category = category,
            affirmations = affirmations.toMutableList()
        )
    }
}
