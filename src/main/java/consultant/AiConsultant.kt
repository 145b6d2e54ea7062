/*
 * Holds the consultants as constants with a title, a bio and an avatar, and keeps one shared list
 * of loaded chats in the companion. setChats merges new chats into that list by id. Each
 * consultant's chats getter filters the list on every read, so its result follows the latest
 * setChats call.
 */
package consultant

import ai.repository.Chat
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.content.ContentKeys
import life.femin.pregnancy.period.R
import model.CycleStageInfo

/**
 * The assistant's consultants. Their chats are those of the loaded chat content that name them
 * (see [setChats]); until that content is loaded a consultant has no chats.
 */
enum class AiConsultant(
    val title: CycleStageInfo,
    val description: CycleStageInfo,
    @DrawableRes val avatar: Int,
) {
    Lauren(ContentKeys.expert_lauren, ContentKeys.lauren_bio, R.drawable.img_lauren),
    Livia(ContentKeys.expert_livia, ContentKeys.livia_bio, R.drawable.img_livia),
    Lumia(ContentKeys.expert_lumia, ContentKeys.lumia_bio, R.drawable.img_lumia),
    Hazel(ContentKeys.expert_hazel, ContentKeys.hazel_bio, R.drawable.img_hazel),
    Sienna(ContentKeys.expert_sienna, ContentKeys.sienna_bio, R.drawable.img_sienna);

    /** The name the about screen fills into its "talk to" line. */
    val shortName: String get() = name

    /**
     * Every consultant has this same creator string and an empty skill list.
     */
    @StringRes
    val creator: Int = R.string.assistant_creator

    val skills: List<ConsultantSkill> = emptyList()

    val chats: List<Chat> get() = loadedChats.filter { it.consultant == this }

    class ConsultantSkill(@StringRes val titleRes: Int)

    companion object {
        /**
         * Volatile makes each new list that setChats assigns visible to reads on other threads.
         */
        @Volatile
        private var loadedChats: List<Chat> = emptyList()

        fun all(): List<AiConsultant> = entries

        /** Adds loaded chats; a chat loaded again under the same id replaces the earlier one. */
        fun setChats(chats: List<Chat>) {
            // Old chats come first, so for a repeated id associateBy keeps the newer chat in the
            // older one's position. For example, [a1, b] plus [a2], where a2 shares a1's id, gives
            // [a2, b].
            loadedChats = (loadedChats + chats).associateBy { it.id }.values.toList()
        }
    }
}
