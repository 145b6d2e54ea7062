/*
 * Serves scripted consultant chats: loadChats parses the chat groups from a raw JSON resource into
 * the private list and hands their chats to Consultant, and the constructor does this before it
 * launches an IO coroutine that rebuilds chatListState each time the welcome module changes.
 * bringChatToFront sets activeChatId, and getCurrentQuestion and advanceQuestion need that id;
 * without it they return null. advanceQuestion walks the questions of the active group, records
 * the shown question in answeredQuestions and appends messages to chatsState, which chatFlow
 * exposes for the active chat. setChatActive and bringChatToFront reorder chatListState so that
 * active chats come first. personalizedChat combines the module with the symptom logs and picks
 * one random matching chat.
 */
package ai.repository

import ai.consult.model.Answer
import ai.consult.model.Question
import consultant.AiConsultant as Consultant
import kotlinx.datetime.LocalDate
import app.content.ContentKeys
import app.context.AppContextHolder
import app.context.FileRef
import app.preferences.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.SymptomLog
import locale.util.WelcomeModule
import logging.Logger
import org.koin.core.component.KoinComponent

/**
 * Repository for managing AI chat conversations and related functionality.
 * Handles loading chat content, managing active chats, tracking questions, and providing
 * personalized chat recommendations based on user data and current state.
 *
 * @property json JSON serialization instance for parsing chat data
 * @property configManager Application preferences and configuration manager
 * @property fertilityCalculator Calculator for determining fertility phases
 * @property symptomDao Database access object for symptom logs
 */
class AIRepository {

    /**
     * Filtered recommended chats
     */
    val chatListState = MutableStateFlow<List<ActiveChat>>(emptyList())

    /**
     * Fields are assigned before the combine that reads configFlow. loadChats runs before the
     * collector is launched, so Consultant.setChats has already been called when the first module
     * is handled. combine is cold, so the personalization lambda does no work until something
     * collects personalizedChat.
     */
    constructor(
        json: Json,
        configManager: AppPreferences,
        fertilityCalculator: PeriodPredictor,
        symptomDao: SymptomLog.Dao
    ) {
        this.json = json
        this.configManager = configManager
        this.fertilityCalculator = fertilityCalculator
        this.configFlow = configManager.welcomeModuleFlow
        this.symptomLogFlow = symptomDao.getAllSymptomLogs()
        // Picks a chat for the home pop-up matching the module, recent symptoms and fertility phase
        this.personalizedChat = combine(configFlow, symptomLogFlow) { module, symptomLogs ->
            Logger.logDebug("AIRepository", "Personalizing AI home pop-up")
            // A set, so a symptom id that appears in several recent logs counts once.
            val recentSymptoms = mutableSetOf<Int>()
            // Keeps logs dated on or after today minus one day. If today is the 10th, logs from
            // the 9th and 10th stay and a log from the 8th is dropped.
            val recentLogs = symptomLogs.filter { log ->
                dateFromEpochSeconds(log.date) >= LocalDate.currentDate().minusDays(1L)
            }
            for (log in recentLogs) {
                for (symptom in log.symptoms) {
                    recentSymptoms.add(symptom)
                }
            }

            // Consultants with no chat for the module drop out here, and the flatMap below filters
            // again so only the matching chats of the remaining consultants are paired.
            val moduleConsultants = Consultant.all().filter { consultant ->
                consultant.chats.any { chat -> module in chat.modules }
            }
            Logger.logDebug("AIRepository", "Filtered consultants by module: ${moduleConsultants.size}")

            // Each chat is paired with its consultant so that the chosen pair can become an
            // ActiveChat.
            val moduleChats = moduleConsultants.flatMap { consultant ->
                consultant.chats
                    .filter { chat -> module in chat.modules }
                    .map { chat -> chat to consultant }
            }
            Logger.logDebug("AIRepository", "Filtered chats by module: ${moduleChats.size}")

            // A chat matches when any of its symptom ids was logged recently. With no recent
            // symptoms the filter is skipped and the list is empty.
            val symptomMatches: List<Pair<Chat, Consultant>> = if (recentSymptoms.isNotEmpty()) {
                moduleChats.filter { (chat, _) -> chat.symptoms.any { it in recentSymptoms } }
            } else {
                emptyList()
            }

            // The fertility phase is only used for the DalnoLor and GetPregnant modules. It
            // is recomputed on every emission of either flow.
            val fertilityMatches: List<Pair<Chat, Consultant>> =
                if (module != WelcomeModule.DalnoLor && module != WelcomeModule.GetPregnant) {
                    emptyList()
                } else {
                    // A chat matches when any of its fertility phases is contained in the
                    // calculated phase. A null module also lands in the empty branch above.
                    val fertility = fertilityCalculator.calculateFertility()
                    moduleChats.filter { (chat, _) ->
                        chat.fertilityPhases.any { phase -> fertility.phase.contains(phase) }
                    }
                }

            when {
                // When both lists are non-empty only their intersection is used, and the other
                // branches are not tried. If symptoms match chats A and B and fertility matches
                // only C, the intersection is empty and randomOrNull yields null.
                symptomMatches.isNotEmpty() && fertilityMatches.isNotEmpty() -> {
                    // Membership uses Pair equality, so both the chat and the consultant must be
                    // equal.
                    val bothMatches = symptomMatches.filter { it in fertilityMatches }
                    Logger.logDebug(
                        "AIRepository",
                        "Both symptom and fertility matched chats: ${bothMatches.size}"
                    )
                    bothMatches.randomOrNull()?.let { (chat, consultant) -> ActiveChat(chat, consultant, true) }
                }

                symptomMatches.isNotEmpty() -> {
                    Logger.logDebug("AIRepository", "Only symptoms matched ${symptomMatches.size}")
                    symptomMatches.randomOrNull()?.let { (chat, consultant) -> ActiveChat(chat, consultant, true) }
                }

                fertilityMatches.isNotEmpty() -> {
                    Logger.logDebug("AIRepository", "Only fertility phase matched ${fertilityMatches.size}")
                    fertilityMatches.randomOrNull()?.let { (chat, consultant) -> ActiveChat(chat, consultant, true) }
                }

                else -> {
                    Logger.logDebug("AIRepository", "No matches found, returning null")
                    null
                }
            }
        }
        loadChats()

        // The collector runs for as long as the flow emits. A null module leaves the previous list
        // in place.
        CoroutineScope(Dispatchers.IO).launch {
            configManager.welcomeModuleFlow.collect { module ->
                if (module == null) return@collect
                // Each consultant contributes one random chat for the module, or nothing if it has
                // none. Replacing the list also discards the order and isActive flags set by
                // setChatActive.
                val filtered = Consultant.all().mapNotNull { consultant ->
                    val matchedChats = consultant.chats.filter { c ->
                        c.modules.any { it == module }
                    }
                    matchedChats.randomOrNull()?.let { ActiveChat(it, consultant, true) }
                }
                chatListState.value = filtered
            }
        }
    }

    private val json: Json
    private val configManager: AppPreferences
    private val fertilityCalculator: PeriodPredictor
    private val symptomLogFlow: Flow<List<SymptomLog>>

    /**
     * Filled by loadChats, and each call appends. Lookups take the first group whose id matches.
     */
    private val chats = mutableListOf<ChatGroup>()
    /**
     * Chat id to message history. Every write builds a new map so the StateFlow emits.
     */
    private val chatsState = MutableStateFlow<Map<String, List<ChatMessage>>>(mutableMapOf())
    /**
     * The stored id is of the question most recently shown, set only by advanceQuestion.
     */
    private val answeredQuestions = mutableMapOf<String, String>() // Tracks last question ID per chat

    private val activeChatId = MutableStateFlow<String?>(null)
    /**
     * Emits the active chat's history whenever either the id or the histories change. A null or
     * unknown id gives an empty list.
     */
    val chatFlow = combine(activeChatId, chatsState) { conId, chats ->
        ContentKeys.ensureInitialized()
        chats[conId] ?: emptyList()
    }

    val configFlow: Flow<WelcomeModule?>

    private val personalizedChat: Flow<ActiveChat?>


    /**
     * Retrieves the current question being displayed in the active chat.
     *
     * @return The current [Question] object or null if no active chat or no current question
     */
    fun getCurrentQuestion(): Question? {
        val activeId = activeChatId.value ?: return null
        val chat = chats.find { it.id == activeId } ?: return null

        // Before advanceQuestion has shown anything in this chat, there is no entry and the result
        // is null.
        val answeredId = answeredQuestions[activeId]
        return chat.questions.find { it.id == answeredId }
    }

    /**
     * Advances the conversation to the next question in the chat.
     *
     * @param optionId Optional ID of the selected answer option. If provided, returns the specific question
     * associated with that answer. If null, advances to next question in sequence.
     * @return The next [Question] object or null if no active chat, no more questions, or error state
     */
    fun advanceQuestion(optionId: Answer? = null): Question? {
        // Takes one of three paths: an answer jumps to a question, otherwise it follows nextId
        // from the last shown question, or it starts at the first question.
        val activeId = activeChatId.value ?: return null
        val chat = chats.find { it.id == activeId } ?: return null

        var nextQuestion: Question? = null

        if (optionId != null) {
            // The answer's id is looked up as a question id. An answer with id "q3" shows question
            // "q3", appending the answer text as a human message and the question text as a bot
            // message.
            val matchedQuestion = chat.questions.find { it.id == optionId.id }

            if (matchedQuestion != null) {
                answeredQuestions[activeId] = matchedQuestion.id

                // Update chat history
                chatsState.update { current ->
                    val messages = current[activeId]?.toMutableList() ?: mutableListOf()
                    messages.add(ChatMessage(text = optionId.text, isHuman = true))
                    messages.add(ChatMessage(text = matchedQuestion.text, isHuman = false))
                    current.toMutableMap().apply { put(activeId, messages) }
                }

                nextQuestion = matchedQuestion
                Logger.logDebug("AIRepository", "Returning question with ID: $optionId")
            } else {
                // On a miss nothing is recorded and nextQuestion stays null, which the end check
                // below also treats as the end of the chat.
                Logger.logError(
                    "AIRepository",
                    "Question with ID $optionId not found"
                )
            }

            chatsState.update { current ->
                current[activeId]
                current
            }
        } else {
            // Without an answer, the chat moves along the nextId of the question shown last.
            val lastAnswered = answeredQuestions[activeId]

            if (lastAnswered != null) {
                val currentQuestion = chat.questions.find { it.id == lastAnswered }
                val nextId = currentQuestion?.nextId

                if (nextId != null) {
                    val next = chat.questions.find { it.id == nextId }

                    if (next != null) {
                        answeredQuestions[activeId] = next.id
                        chatsState.update { current ->
                            val messages = current[activeId]?.toMutableList() ?: mutableListOf()
                            messages.add(ChatMessage(text = next.text, isHuman = false))
                            current.toMutableMap().apply { put(activeId, messages) }
                        }
                        nextQuestion = next
                        Logger.logDebug(
                            "AIRepository",
                            "Returning next question: ${next.id}"
                        )
                    } else {
                        Logger.logError(
                            "AIRepository",
                            "Next question with ID $nextId not found"
                        )
                    }
                } else {
                    Logger.logError(
                        "AIRepository",
                        "Last question has no next ID"
                    )
                }
            } else {
                // Start with the first question
                val first = chat.questions.firstOrNull()

                if (first != null) {
                    answeredQuestions[activeId] = first.id
                    chatsState.update { current ->
                        val messages = current[activeId]?.toMutableList() ?: mutableListOf()
                        messages.add(ChatMessage(text = first.text, isHuman = false))
                        current.toMutableMap().apply { put(activeId, messages) }
                    }
                    nextQuestion = first
                    Logger.logDebug("AIRepository", "Returning first question: ${first.id}")
                } else {
                    Logger.logError("AIRepository", "No questions available")
                }
            }
        }

        // Mark chat as ended (inactive) if no further navigation possible
        if (nextQuestion?.nextId == null && nextQuestion?.options.isNullOrEmpty()) {
            setChatActive(activeId, false)
        }

        return nextQuestion
    }

    fun getTopChatsFor(consultant: Consultant): List<Chat> {
        // Returns up to three chats for the current module, in the consultant's own order, or an
        // empty list when no module is set.
        val currentModule = configManager.welcomeModule ?: return emptyList()
        return consultant.chats
            .filter { chat -> chat.modules.contains(currentModule) }
            .take(3)
    }

    /**
     * Loads and parses chat data from a JSON file.
     *
     * @return List of parsed [ChatGroup] objects
     */
    fun loadChats(): List<ChatGroup> {
        // The read is outside the try, so a failure here propagates to the caller.
        val jsonString = AppContextHolder.readFile(FileRef(R.raw.ai_chats))
        Logger.logDebug("AIRepository", "Parsing ai chats")

        try {
            json.serializersModule
            // On any parse exception the error is logged and an empty list returned, and neither
            // chats nor Consultant is touched.
            val parsedData: List<ChatGroup> =
                json.decodeFromString(ListSerializer(ChatGroup.serializer()), jsonString)
            Logger.logDebug("AIRepository", "Parsed JSON: ${parsedData.size}")
            chats.addAll(parsedData)
            // Consultant receives the chat of each group, in file order.
            Consultant.setChats(parsedData.map { it.chat })
            return parsedData
        } catch (e: Exception) {
            Logger.logError("AIRepository", "Error parsing JSON: ${e.message}",e)
            return emptyList()
        }
    }

    fun bringChatToFront(chatId: String) {
        // Set first, even when chatId matches nothing, so the question methods use it right away.
        activeChatId.value = chatId
        chatListState.update { chatList ->
            val current = chatList.toMutableList()
            val index = current.indexOfFirst { it.chat.id == chatId }
            // Missing from the list: an ActiveChat is added on top only if a group with this id
            // was loaded and some consultant owns a chat with it.
            if (index == -1) {
                val chatGroup = chats.firstOrNull { it.id == chatId }
                if (chatGroup != null) {
                    val consultant = Consultant.all().firstOrNull { it.chats.any { c -> c.id == chatId } }
                    if (consultant != null) {
                        val chat = Consultant.all().flatMap { it.chats }.firstOrNull { it.id == chatId } ?: return
                        current.add(0, ActiveChat(chat, consultant, true))
                    }
                }
            } else {
                val chatItem = current[index]
                // update is inline, so this return leaves bringChatToFront without writing the
                // list, although activeChatId already holds chatId.
                if (!chatItem.isActive) return // 🔐 prevent activating inactive chats
                val updated = chatItem.copy(isActive = true)
                current.removeAt(index)
                current.add(0, updated)
            }
            // sortedWith is stable and false sorts before true, so active chats come first and
            // keep their relative order.
            current.sortedWith(compareBy<ActiveChat> { !it.isActive })
        }
    }

    /**
     * An unknown id leaves the entries unchanged apart from the final sort.
     */
    fun setChatActive(chatId: String, isActive: Boolean) {
        Logger.logDebug("AIRepository", "Updating chat $chatId active status to $isActive")
        chatListState.update { chatList ->
            val current = chatList.toMutableList()
            val index = current.indexOfFirst { it.chat.id == chatId }
            if (index != -1) {
                // Putting the entry at the head or tail before the stable sort makes an activated
                // chat first among active ones and a deactivated chat last among inactive ones.
                val updated = current[index].copy(isActive = isActive)
                current.removeAt(index)
                if (isActive) {
                    current.add(0, updated) // 👈 Put active at the top
                } else {
                    current.add(updated) // 👈 Keep inactive at the bottom
                }
            }
            current.sortedWith(compareBy<ActiveChat> { !it.isActive })
        }
    }

    companion object : KoinComponent {
        private val instance: AIRepository by lazy { getKoin().get() }
    }
}
