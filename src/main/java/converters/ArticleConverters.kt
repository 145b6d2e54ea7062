/*
 * Holds every text conversion for the stored columns in one class whose only state is its Json
 * instance. Each writer has a reader that turns the written text back into an equal value.
 */
package converters

import app.share.ShareUri
import kotlinx.datetime.LocalDate
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.data.model.pregnancy.Reference
import life.femin.pregnancy.period.data.model.story.Story
import model.SymptomCategory

/**
 * Turns the column values the DAOs store as text into their types and back. Dates are ISO
 * yyyy-MM-dd text, so comparing two stored dates as strings orders them like the dates; lists and
 * maps are JSON. A null value is stored as SQL NULL and read back as null.
 */
class ArticleConverters {
    /**
     * ignoreUnknownKeys lets Story and Reference text that carries fields their classes lack still
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun dateToString(date: LocalDate): String = date.toString()

    // Text that is not an ISO date gives null, like a NULL column.
    fun stringToDate(text: String?): LocalDate? =
        text?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

    /**
     * A list of two dates becomes a JSON array of two "yyyy-MM-dd" strings.
     */
    fun dateListToString(dates: List<LocalDate>): String = json.encodeToString(dates.map(::dateToString))

    /**
     * Unlike stringToDate, this accepts no null and lets LocalDate.parse throw on an element that
     * is not an ISO date.
     */
    fun stringToDateList(text: String): MutableList<LocalDate> =
        json.decodeFromString<List<String>>(text).map(LocalDate::parse).toMutableList()

    fun listToString(list: List<Int>?): String? = list?.let { json.encodeToString(it) }

    fun stringToList(text: String?): MutableList<Int>? = text?.let { json.decodeFromString<MutableList<Int>>(it) }

    fun mapToString(map: Map<String, String>?): String? = map?.let { json.encodeToString(it) }

    fun stringToMap(text: String?): Map<String, String>? = text?.let { json.decodeFromString<Map<String, String>>(it) }

    fun cycleToString(cycle: List<String>?): String? = cycle?.let { json.encodeToString(it) }

    fun stringToCycle(text: String?): List<String>? = text?.let { json.decodeFromString<List<String>>(it) }

    /**
     * Always returns text despite the nullable type, and an empty list is written as [].
     */
    fun storiesToString(stories: List<Story>): String? = json.encodeToString(stories)

    /**
     * A NULL column reads back as an empty list, not as null.
     */
    fun stringToStories(text: String?): List<Story> = text?.let { json.decodeFromString<List<Story>>(it) } ?: emptyList()

    fun referencesToString(references: List<Reference>): String = json.encodeToString(references)

    fun stringToReferences(text: String): List<Reference> = json.decodeFromString(text)

    // Categories are keyed by their constant name.
    fun periodSymptomMapToString(map: Map<SymptomCategory, List<String>>): String =
        json.encodeToString(map.mapKeys { it.key.name })

    /**
     * SymptomCategory.valueOf throws when a stored key names no constant, so renaming a constant
     * stops rows written under the old name from reading.
     */
    fun stringToPeriodSymptomMap(text: String): Map<SymptomCategory, List<String>> =
        json.decodeFromString<Map<String, List<String>>>(text).mapKeys { SymptomCategory.valueOf(it.key) }

    /**
     * Only each ShareUri's uri string is stored, and stringToImageList wraps each one back into a
     * ShareUri.
     */
    fun imageListToString(images: List<ShareUri>): String? = json.encodeToString(images.map { it.uri })

    fun stringToImageList(text: String?): List<ShareUri>? =
        text?.let { json.decodeFromString<List<String>>(it).map(::ShareUri) }
}
