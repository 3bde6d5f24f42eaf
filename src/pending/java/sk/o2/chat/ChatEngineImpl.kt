package sk.o2.chat

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import sk.o2.base.ext.share
import sk.o2.base.ext.suspendRunCatching
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.sync.SyncConditions
import sk.o2.user.UserDao
import sk.o2.uuid.UuidGenerator

@ContributesBinding(UserScope::class)
@ContributesIntoSet(UserScope::class)
@Inject
@SingleIn(UserScope::class)
internal class ChatEngineImpl(
    dispatcherProvider: DispatcherProvider,
    private val connector: ChatConnector,
    private val submitter: ChatSubmitter,
    private val syncConditions: SyncConditions,
    private val configDao: ConfigDao,
    private val uuidGenerator: UuidGenerator,
    private val conversationDao: ChatConversationDao,
    private val messagesDao: ChatMessagesDao,
    private val userDao: UserDao,
) : ChatEngine, BaseScoped(dispatcherProvider.io) {

    private val mutableState = MutableStateFlow<ChatState>(ChatState.Idle)
    private val mutex = Mutex()

    // Enqueued blocks run one at a time, in launch order
    private fun enqueue(block: suspend () -> Unit) {
        scope.launch {
            mutex.withLock {
                // A failure such as error("No user") is caught here, so it doesn't escape into
                // scope and the next queued block still runs.
                suspendRunCatching(block)
            }
        }
    }

    override val messages get() = messagesDao.observeMessages()
    override val state: Flow<ChatState> get() = mutableState

    override fun setup() {
        // One shared upstream feeds both collectors below.
        val config = configDao[ChatConfigKey].share(scope)
        scope.launch { connector.state.collect { mutableState.value = it } }
        scope.launch { submitter.start() }
        scope.launch { syncConditions.onResume.collect { restart() } }
        scope.launch {
            conversationDao.observeConversation().collect {
                // A deleted conversation forces Idle, whatever the connector last reported.
                if (it == null) mutableState.value = ChatState.Idle
            }
        }
        // Missing config or flowId ends the current conversation through the same queue as start
        // and restart.
        scope.launch { config.collect { if (it?.flowId == null) end() } }
        scope.launch { config.collect { connector.setConfig(it) } }
        scope.launch { connector.incoming.collect { submitter.handle(it) } }
    }

    override fun markAllMessagesAsSeen(conversationId: String) {
        scope.launch {
            messagesDao.markMessagesAsSeenForConversationId(conversationId = conversationId)
        }
    }

    override fun start() = enqueue { startConversation() }

    override fun restart() = enqueue {
        endAndDeleteConversation()
        startConversation()
    }

    override fun submit(submission: MessageSubmission) = enqueue { submitter.submit(submission) }

    override fun end() = enqueue { endAndDeleteConversation() }

    private suspend fun startConversation() {
        val c = conversationDao.observeConversation().first()
        // This makes start a no-op while a conversation exists; restart deletes first, so a fresh
        // one is created.
        if (c != null) return // already open

        val userId = userDao.observeUser().first()?.userId ?: error("No user")
        val config = configDao[ChatConfigKey].first()

        val flowId =
            config?.flowId
        if (flowId == null) {
            // This is caught by enqueue, so start with no flow id creates nothing and reports no
            // error to the caller.
            error("No config, chat disabled, or no flow id")
        } else {
            val conversation =
                ChatConversation(
                    id = uuidGenerator.generate().toString(),
                    flowId = flowId,
                    state = ChatConversation.State.ACTIVE,
                    userId = userId,
                    isAutoStart = false,
                    isSeen = false,
                    lastUpdate = null,
                )

            conversationDao.insertConversation(conversation)
        }
    }

    private suspend fun ChatConnector.end(conversation: ChatConversation) {
        sendMessage(OutgoingSubmission.End(conversation.id, conversation.flowId))
        // wait up to 2s for the conversation to end or disappear
        withTimeoutOrNull(2.seconds) {
            conversationDao.observeConversation().first {
                it == null || it.state == ChatConversation.State.ENDED
            }
        }
    }

    private suspend fun endAndDeleteConversation() {
        // With no stored conversation there is nothing to end.
        val conversation = conversationDao.loadConversation() ?: return

        // An ENDED conversation needs no End message and is just deleted.
        when (conversation.state) {
            ChatConversation.State.ACTIVE -> {
                connector.end(conversation)
                // and delete
                conversationDao.deleteConversation(conversation.id)
            }

            ChatConversation.State.ENDED -> {
                conversationDao.deleteConversation(conversation.id)
            }
        }
    }
}
