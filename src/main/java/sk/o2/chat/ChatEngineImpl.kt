/*
 * Runs the per-user chat engine. It exposes chat state and stored messages, starts background
 * observers on setup, and runs user commands one at a time against the stored conversation. setup
 * combines config, the stored conversation, connection state, unseen counts and messages, and
 * hands each combined value to a collector built with the engine. It also launches the other setup
 * routines and a review-event collector in the engine's scope. start, restart, sendMessage and end
 * all go through enqueue and share one mutex. The conversation dao is the shared state:
 * startConversation inserts a conversation only when none exists, and endAndDeleteConversation
 * removes it.
 */
package sk.o2.chat

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import sk.o2.base.di.UserScope
import sk.o2.base.ext.share
import sk.o2.base.ext.resultOf
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.sync.SyncConditions
import sk.o2.user.UserDao
import sk.o2.uuid.UuidGenerator

/**
 * One instance per UserScope, bound both as ChatEngine and as a member of the Scoped set.
 */
@ContributesBinding(UserScope::class, binding = binding<ChatEngine>())
@ContributesIntoSet(UserScope::class, binding = binding<Scoped>())
@Inject
@SingleIn(UserScope::class)
internal class ChatEngineImpl(
    dispatcherProvider: DispatcherProvider,
    internal val connector: ChatConnector,
    internal val submitter: ChatSubmitter,
    internal val syncConditions: SyncConditions,
    private val configDao: ConfigDao,
    private val uuidGenerator: UuidGenerator,
    internal val conversationDao: ChatConversationDao,
    internal val messagesDao: ChatMessagesDao,
    private val userDao: UserDao,
) : ChatEngine, BaseScoped(dispatcherProvider.io) {

    /**
     * Starts as Idle. It is internal so code in this module can write it, while state hands it out
     * typed as a plain Flow.
     */
    internal val mutableState = MutableStateFlow<ChatState>(ChatState.Idle)
    private val mutex = Mutex()
    /**
     * Replaced on each selectConversation call and cancelled by close, so at most one selection
     * observer runs at a time.
     */
    private var selectedConversationJob: Job? = null

    // Enqueued blocks run one at a time, in launch order
    private fun enqueue(block: suspend () -> Unit) {
        scope.launch {
            // The lock is held for the whole block, so a slow end, which can wait up to two
            // seconds, delays every command queued after it.
            mutex.withLock {
                resultOf(block)
            }
        }
    }

    /**
     * A getter, so each read asks the dao for a new observation.
     */
    override val messages get() = messagesDao.observeMessages()
    override val state: Flow<ChatState> get() = mutableState

    override fun setup() {
        // Built once and passed to both the combine below and the enabled check.
        val config = configDao.observe(ChatConfigKey).share(scope)
        scope.launch {
            // combine emits only after all five inputs have emitted once, then again whenever any
            // of them changes. For example, connecting at time T yields (Connected, T), and a
            // later non-connected state yields (state, 0).
            combine(
                config,
                conversationDao.observeConversation(),
                // Paired with the time the connection was made (0 when not connected).
                connector.state.map { it to if (it is ConnectionState.Connected) System.currentTimeMillis() else 0L },
                messagesDao.observeUnseenCount(),
                messagesDao.observeMessages(),
                ::ChatStateMapper,
            ).collect(ChatEngineImplSetup5Collector(this@ChatEngineImpl))
        }
        // Each routine gets its own coroutine, so a long-running collector in one does not hold up
        // the others.
        scope.launch { setupConversations(this@ChatEngineImpl) }
        scope.launch { setupMessages(this@ChatEngineImpl) }
        scope.launch { setup3() }
        scope.launch { setup4() }
        // Disabled chat deletes the stored conversations.
        scope.launch { ChatEngineSetupEnabledImpl(config, this@ChatEngineImpl)() }
        scope.launch { ChatEngineSetupReviewFlow(connector.events).collect(ChatEngineSetupReviewCollector(this@ChatEngineImpl)) }
    }

    // While a conversation is selected (shown), its messages are marked seen as they arrive.
    override fun selectConversation(conversationId: String) {
        // Selecting B after A stops marking A's messages.
        selectedConversationJob?.cancel()
        selectedConversationJob = scope.launch {
            messagesDao.observeUnseenCount().collect {
                // The unseen-count map is keyed by ChatConversationId, so the raw string is
                // wrapped before the lookup.
                if (it.containsKey(ChatConversationId(conversationId))) {
                    messagesDao.markMessagesAsSeenForConversationId(conversationId = conversationId)
                }
            }
        }
    }

    /**
     * Only the selection observer is stopped; the setup coroutines keep running.
     */
    override fun close() {
        selectedConversationJob?.cancel()
        selectedConversationJob = null
    }

    override fun start() = enqueue { ChatEngineStartLambda(this)() }

    override fun restart() = enqueue { restartEngine(this) }

    override fun sendMessage(submission: MessageSubmission) = enqueue { ChatEngineSubmitLambda(this, submission)() }

    override fun end() = enqueue { endAndDeleteConversation() }

    /**
     * Safe to call repeatedly: once a conversation is stored, it returns without doing anything. A
     * missing user or flow id throws, and the error reaches whatever runs this method.
     */
    internal suspend fun startConversation() {
        val existingConversation = conversationDao.observeConversation().first()
        if (existingConversation != null) return // already open

        val userId = userDao.observeUser().first()?.id ?: error("No user")
        val config = configDao.observe(ChatConfigKey).first()

        val flowId =
            config.flowId
        if (flowId == null) {
            error("No config, chat disabled, or no flow id")
        } else {
            // A fresh UUID becomes the id. The conversation starts ACTIVE, not initialised, with
            // input disabled and no review.
            val conversation =
                ChatConversation(
                    id = ChatConversationId(uuidGenerator.generate().toString()),
                    flowId = flowId,
                    state = ChatConversation.State.ACTIVE,
                    userId = userId,
                    isInitialized = false,
                    isInputEnabled = false,
                    review = null,
                )

            conversationDao.insertConversation(conversation)
        }
    }

    private suspend fun ChatConnector.end(conversation: ChatConversation) {
        // Inside this ChatConnector extension, sendMessage resolves to the connector's method, not
        // the engine's queued one.
        sendMessage(OutgoingSubmission.End(conversation.id.value, conversation.flowId))
        // wait up to 2s for the conversation to end or disappear
        withTimeoutOrNull(2.seconds) {
            conversationDao.observeConversation().first {
                it == null || it.state == ChatConversation.State.ENDED
            }
        }
    }

    internal suspend fun endAndDeleteConversation() {
        // A one-shot read; with no stored conversation there is nothing to end.
        val conversation = conversationDao.loadConversation() ?: return

        when (conversation.state) {
            ChatConversation.State.ACTIVE -> {
                connector.end(conversation)
                // and delete
                conversationDao.deleteConversation(conversation.id)
            }

            // An ended conversation is deleted without sending anything to the connector.
            ChatConversation.State.ENDED -> {
                conversationDao.deleteConversation(conversation.id)
            }
        }
    }
}
