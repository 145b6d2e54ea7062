/*
 * Reads the cards file as a JSON list of pregnancy cards, sets each card's mom, baby and
 * useful-advice texts from the entries for the current locale's language, then publishes the list
 * in state and returns it; one shared instance is taken from Koin.
 */
package ai.repository

import androidx.compose.ui.text.intl.Locale
import app.content.ContentFiles
import app.context.AppContextHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.data.model.pregnancy.PregnancyCard
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PregnancyCardStore(
    private val json: Json
) {
    
    val state = MutableStateFlow<List<PregnancyCard>>(emptyList())

    
    suspend fun loadCards(): List<PregnancyCard> {
        val content = AppContextHolder.readFile(ContentFiles.cardsFile())
        val cards = json.decodeFromString<List<PregnancyCard>>(content)
        val language = Locale.current.language
        // A card with no entry for the language keeps the text it was decoded with.
        cards.forEach { card ->
            card.momMap[language]?.let { card.mom = it }
            card.babyMap[language]?.let { card.baby = it }
            card.usefulAdviceMap[language]?.let { card.usefulAdvice = it }
        }
        // Until a load succeeds, state stays empty; a read or decode failure throws before this.
        state.update { cards }
        return cards
    }

    
    companion object : KoinComponent {
        /**
         * Resolved on the first getInstance call; later calls return the same object.
         */
        private val instanceLazy = lazy {
            get<PregnancyCardStore>()
        }

        fun getInstance(): PregnancyCardStore {
            return instanceLazy.value
        }
    }
}
