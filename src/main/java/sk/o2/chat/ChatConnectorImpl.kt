/*
 * Runs one websocket chat session per conversation and publishes what arrives on it.
 * loadConversation suspends for the whole life of the connection: connect sets the state to
 * Connecting, and doConnect loads the stored conversation, opens the socket, handshakes and
 * initializes it, sets Connected, replays missed messages and then reads frames until the server
 * ends the chat or the socket closes. While that loop runs, sendMessage writes onto the same
 * session through the shared connection field. connectionState, connection and events are shared
 * by both paths, and every exit resets the state and clears the connection.
 */
package sk.o2.chat

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import android.os.Build
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import sk.o2.base.EnvironmentConfig
import sk.o2.base.di.UserScope
import sk.o2.chat.remote.ChatApiClient
import sk.o2.chat.remote.IncomingEnvelope
import sk.o2.chat.remote.IncomingHandshake
import sk.o2.chat.remote.IncomingMessage
import sk.o2.chat.remote.OutgoingEnvelope
import sk.o2.chat.remote.OutgoingHandshake
import sk.o2.chat.remote.OutgoingMessage
import sk.o2.device.DeviceMetadataProvider
import sk.o2.install.InstallIdProvider
import sk.o2.serialization.decodeOrNull
import sk.o2.subscriber.SubscriberDao

/**
 * Held once per user scope, so every caller sees the same connection, state and event stream.
 */
@Inject
@ContributesBinding(UserScope::class)
@SingleIn(UserScope::class)
internal class ChatConnectorImpl(
    private val conversationDao: ChatConversationDao,
    private val apiClient: ChatApiClient,
    private val json: Json,
    private val installIdProvider: InstallIdProvider,
    private val logger: ChatLogger,
    private val subscriberDao: SubscriberDao,
    private val deviceMetadataProvider: DeviceMetadataProvider,
    private val environmentConfig: EnvironmentConfig,
    private val messagesDao: ChatMessagesDao,
) : ChatConnector {

    /**
     * Moves from Connecting to Connected only after the handshake and any init succeed. The
     * finally block in connect sets it back to Disconnected on every exit.
     */
    private val connectionState = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected)

    /**
     * It has no replay or buffer, so emit suspends until current collectors take each event, and
     * events emitted with no collector are lost.
     */
    override val events = MutableSharedFlow<IncomingEvent>()

    /**
     * Non-null only from a completed handshake and init until the teardown in doConnect, and
     * sendMessage reads it.
     */
    private var connection: Connection? = null

    override suspend fun loadConversation(conversationId: ChatConversationId) = connect(conversationId.value)

    private suspend fun connect(conversationId: String) {
        logger.important { "Connecting to chat conversation '$conversationId'…" }
        connectionState.value = ConnectionState.Connecting(conversationId)
        // The finally block runs on errors and cancellation too. The ENDED update below runs only
        // when doConnect returns normally: a missing conversation, an inactive one, an End
        // message, or the server closing the incoming channel.
        try {
            doConnect(conversationId)
        } finally {
            connectionState.value = ConnectionState.Disconnected
            logger.important { "Disconnected from chat conversation '$conversationId'" }
        }

        conversationDao.updateConversationState(
            ChatConversationId(conversationId),
            ChatConversation.State.ENDED,
        )

        logger.important { "Chat conversation '$conversationId' ended gracefully" }
    }

    override suspend fun sendMessage(submission: OutgoingSubmission): Boolean {
        // Returns false without sending when nothing is connected or the open connection belongs
        // to another conversation.
        val connection = this.connection?.takeIf { it.conversationId == submission.conversationId } ?: return false

        logger.default { "Enqueuing submission '$submission'" }

        val session = connection.webSocketSession

        // Text and choice selections both travel as HandleMessage envelopes. End only asks the
        // server to finish, and the session closes later, when the server's End message reaches
        // the receive loop.
        when (submission) {
            is OutgoingSubmission.Text -> {
                val message = OutgoingEnvelope.HandleMessage(submission.flowId, OutgoingMessage.Text(submission.messageId.value, submission.value))
                send(session, OutgoingEnvelope.HandleMessage.serializer(), message)
            }

            is OutgoingSubmission.ChoiceSelection -> {
                val message = OutgoingEnvelope.HandleMessage(
                    submission.flowId,
                    OutgoingMessage.ChoiceSelection(
                        submission.insertedMessageId.value,
                        submission.selectedChoiceId,
                    ),
                )
                send(session, OutgoingEnvelope.HandleMessage.serializer(), message)
            }

            is OutgoingSubmission.End -> {
                val message = OutgoingEnvelope.End(submission.flowId)
                send(session, OutgoingEnvelope.End.serializer(), message)
            }
        }

        if (submission is OutgoingSubmission.End) {
            logger.important { "END enqueued. Awaiting ack…" }
        }

        // True means the frame was handed to the session, not that the server accepted it.
        return true
    }

    override val state get() = connectionState

    private suspend fun doConnect(conversationId: String) {
        // Without a stored conversation no socket is opened, and connect still marks it ENDED.
        val conversation = conversationDao.loadConversationById(ChatConversationId(conversationId)) ?: return

        // An initialized conversation is resumed only if the backend reports it active, so a
        // finished chat is not reopened.
        if (conversation.isInitialized) {
            val isActive = apiClient.checkConversationActive(conversationId, conversation.flowId)
            if (!isActive) {
                logger.default { "Chat conversation '$conversationId' not active. Will close." }
                return
            }
            logger.default { "Chat conversation '$conversationId' is active. Will resume." }
        }

        val connectionToken = apiClient.negotiateConnectionToken(conversation.flowId)
        val session = apiClient.connectWebSocket(connectionToken, conversation.flowId)
        // A failed check in handshake or init throws out of here and out of connect, after the
        // teardown below.
        try {
            handshake(session)
            if (!conversation.isInitialized) {
                // Init names the session by the conversation's id, the id validateSession, messages and the chat push use.
                init(session, conversationId = conversationId, customerId = conversationId)
            }

            // Set before connection is assigned, so a caller that sees Connected may still get
            // false from sendMessage for a short moment.
            connectionState.value = ConnectionState.Connected(conversationId)

            logger.important { "Connected to chat conversation '$conversationId'" }
            connection = Connection(
                conversationId = conversationId,
                webSocketSession = session,
            )

            // Missed messages are emitted before any live frame is read, which keeps them ahead of
            // new ones on events.
            fetchUnreceivedMessages(conversationId = conversationId)

            startSendingAndReceiving(session, conversationId = conversationId)
        } finally {
            // NonCancellable lets close and cancel finish even when the coroutine is being
            // cancelled. The connection is cleared first so sendMessage stops using the closing
            // session.
            withContext(NonCancellable) {
                connection = null
                session.close()
                session.incoming.cancel()
                logger.default { "WebSocketSession for conversation '$conversationId' closed" }
            }
        }
    }

    private suspend fun fetchUnreceivedMessages(conversationId: String) {
        // Takes one snapshot of the stored list and uses the last message's id, or null when
        // nothing is stored.
        val lastReceivedMessageId = messagesDao.observeMessages().firstOrNull()?.lastOrNull()?.id
        val messages = apiClient.fetchUnreceivedMessages(conversationId, lastReceivedMessageId)
        logger.default { "Fetched ${messages.size} unreceived messages from backend." }
        for (msg in messages) {
            // Each fetched message gets its own Invocation envelope, so collectors handle it like
            // a live one.
            events.emit(IncomingEvent(conversationId, IncomingEnvelope.Invocation(listOf(msg))))
        }
    }

    private suspend fun handshake(eventFlow: DefaultClientWebSocketSession) {
        logger.default { "Handshaking…" }

        send(eventFlow, OutgoingHandshake.serializer(), OutgoingHandshake())

        val handshake = receiveFirst(eventFlow.incoming, IncomingHandshake.serializer())

        // Also fails when the reply could not be decoded, because receiveFirst then returns null.
        check(handshake != null && handshake !is IncomingHandshake.Error) { "Invalid handshake '$handshake'" }
        logger.default { "Handshake OK" }
    }

    private suspend fun init(eventFlow: DefaultClientWebSocketSession, conversationId: String, customerId: String) {
        logger.default { "Initing…" }

        // Null when no subscriber is selected, and it is sent as is.
        val msisdn = subscriberDao.getSelectedSubscriber()?.msisdn
        // Every environment type except the fourth one sends true here.
        val isNonFinalEnvironment = environmentConfig.flavor.ordinal != 3
        val message = OutgoingEnvelope.Init(
            environmentConfig.project,
            customerId,
            installIdProvider.installId,
            environmentConfig.chatDefaultCustomerId,
            Build.MANUFACTURER,
            Build.MODEL,
            "Android",
            deviceMetadataProvider.getSdkVersion(),
            deviceMetadataProvider.getAppVersionName(),
            deviceMetadataProvider.getAppVersionCode(),
            msisdn,
            isNonFinalEnvironment,
        )
        send(eventFlow, OutgoingEnvelope.Init.serializer(), message)

        // The server must answer with two invocations in this order: an Ack whose value is "Init",
        // then an Init message with the session id. Anything else fails a check.
        val ack = receiveFirst(eventFlow.incoming, IncomingEnvelope.serializer())
        check(ack is IncomingEnvelope.Invocation) { "Invalid init ack envelope '$ack'" }

        val ackMessage = ack.firstArgument()
        check(ackMessage is IncomingMessage.Ack && ackMessage.value == "Init") { "Invalid init ack message '$ack'" }

        val init = receiveFirst(eventFlow.incoming, IncomingEnvelope.serializer())
        check(init is IncomingEnvelope.Invocation) { "Invalid init envelope '$init'" }

        val initMessage = init.firstArgument() as? IncomingMessage.Init ?: error("Invalid init message '$init'")
        check(initMessage.sessionId != "00000000-0000-0000-0000-000000000000") { "Invalid init session id '$init'" }
        logger.default { "Init OK (sessionId=${initMessage.sessionId}, message=${initMessage.message})" }

        // Set only after the checks pass, so a failed init is retried on the next connect, and a
        // later connect checks activity instead of re-initializing.
        conversationDao.updateConversationInitialized(ChatConversationId(conversationId), true)
    }

    /**
     * Reads exactly one frame and decodes only its first extracted message. Any further messages
     * in that frame are dropped, and undecodable text yields null.
     */
    private suspend fun <T> receiveFirst(eventFlow: ReceiveChannel<Frame>, serializer: KSerializer<T>) = eventFlow
        .receive()
        .extractMessages()
        .take(1)
        .map {
            logger.websocket { "<-- $it" }
            json.decodeOrNull(serializer, it, true)
        }
        .firstOrNull()

    private suspend fun <T> send(eventFlow: DefaultClientWebSocketSession, serializer: KSerializer<T>, message: T) {
        val message = json.encodeToString(serializer = serializer, value = message)
            .also { logger.websocket { "--> $it" } }
            .let { it + Char(0x1E) } // ASCII record separator terminates each SignalR message
        eventFlow.send(Frame.Text(message))
    }

    private suspend fun startSendingAndReceiving(eventFlow: DefaultClientWebSocketSession, conversationId: String) {
        // The loop ends normally when the server closes the incoming channel, which leads connect
        // to mark the conversation ENDED.
        for (frame in eventFlow.incoming) {
            for (message in frame.extractMessages()) {
                logger.websocket { "<-- $message" }

                // Messages that do not decode are skipped without stopping the loop.
                val envelope = json.decodeOrNull(IncomingEnvelope.serializer(), message, true)
                    ?: continue
                logger.default { "Incoming envelope '$envelope'" }

                // The End message itself is not emitted. Returning here triggers the teardown in
                // doConnect.
                if ((envelope as? IncomingEnvelope.Invocation)?.firstArgument() is IncomingMessage.End) {
                    logger.important { "END message received. Closing chat…" }
                    return
                }

                envelope.also {
                    events.emit(IncomingEvent(conversationId, envelope))
                }
            }
        }
    }
}
