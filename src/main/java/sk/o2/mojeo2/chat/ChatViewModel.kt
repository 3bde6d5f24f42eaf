/*
 * Turns the chat engine's state and message flows into one screen State for the chat UI. setup
 * starts the engine, then launches one coroutine per State field in the view model's scope. Each
 * coroutine maps engine.state or engine.messages and writes back through updateState with copy,
 * touching only its own field. Two further collectors act on state changes instead: one selects a
 * conversation after a short delay, the other navigates back through chatController.
 */
package sk.o2.mojeo2.chat

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.chat.ChatConversationId
import sk.o2.chat.ChatEngine
import sk.o2.chat.ChatReview
import sk.o2.chat.ChatState
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.ChatPushMessageConfigImpl
import sk.o2.notifications.InboxNotificationDisplayerImpl
import sk.o2.sync.AppVisibilityManager

class ChatViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val engine: ChatEngine,
    private val visibilityManager: AppVisibilityManager,
    val clipboardHelper: AndroidClipboardHelper,
    val chatController: ChatController,
    private val inboxNotificationDisplayer:InboxNotificationDisplayerImpl,
    private val pushMessageConfig: ChatPushMessageConfigImpl,
    val analytics: Analytics,
) : BaseViewModel<ChatViewModel.State>(ChatViewModel.State(), dispatcherProvider) {

    /**
     * Snapshot the UI renders. Every field has a default, so the initial State() shows no items, a
     * hidden input bar and no banners.
     */
    data class State(
        val textInput: String = "",
        val activeConversationId: String? = null,
        val inputBarState: InputBarState = InputBarState.Hidden,
        val items: List<Item> = emptyList(),
        val showProgressBar: Boolean = false,
        val showConnectingBanner: Boolean = false,
        val review: ChatReview? = null,
    )

    /**
     * The engine is started before any flow is collected. Every collector is launched in scope, so
     * they are all cancelled together with it.
     */
    override fun setup() {
        engine.start()

        /**
         * Passed through share(scope) because two collectors below combine it: the item list and
         * the progress bar.
         */
        val messagesFlow = engine.messages
            .share(scope)
        val stateFlow = engine.state
        /**
         * distinctUntilChanged makes this emit only when the ended flag flips, not on every state
         * update.
         */
        val conversationEndedFlow = stateFlow
            .map { it is ChatState.Ended }
            .distinctUntilChanged()

        // activeConversationId
        scope.launch {
            stateFlow
                .map {
                    // Only Active yields an id. For example, moving from Active to Ended sets
                    // activeConversationId back to null.
                    when (it) {
                        is ChatState.Active -> ChatConversationId(it.conversationId)
                        else -> null
                    }
                }
                .distinctUntilChanged()
                .collect{ id ->
                    updateState {
                        copy(activeConversationId = id?.value)
                    }
                }
        }

        // messages
        scope.launch {
            combine(messagesFlow, conversationEndedFlow, ::ItemMapper)
                .collect { items ->
                    updateState { copy(items = items) }
                }
        }

        // inputBarState
        scope.launch {
            stateFlow
                .map {
                    // Every non-Active state hides the bar. Active chooses Enabled or Disabled by
                    // inputEnabled, and both carry inputCharLimit.
                    when (it) {
                        is ChatState.Active ->
                            if (it.inputEnabled) InputBarState.Enabled(it.inputCharLimit)
                            else InputBarState.Disabled(it.inputCharLimit)
                        else -> InputBarState.Hidden
                    }
                }
                .distinctUntilChanged()
                .collect { inputBarState ->
                    updateState { copy(inputBarState = inputBarState) }
                }
        }

        // showProgressBar
        scope.launch {
            combine(stateFlow, messagesFlow) { state, messages -> state.shouldShowProgressBar(messages) }
                .distinctUntilChanged()
                .collect { progress ->
                    updateState { copy(showProgressBar = progress) }
                }
        }

        // showConnectingBanner
        scope.launch {
            combine(visibilityManager.getForegroundState(), stateFlow) { isForeground, state -> shouldShowConnectingBanner(isForeground, state) }
                .mapToShowConnectingBanner()
                .collect { showConnectingBanner ->
                    updateState { copy(showConnectingBanner = showConnectingBanner) }
                }
        }

        // select the connected or ended conversation after a delay
        scope.launch {
            stateFlow
                .map {
                    // A conversation qualifies only once its timestamp is positive. An Active
                    // state with connectedAt 0 gives null, and with connectedAt 5 gives its id.
                    // Ended likewise needs endedAt above 0.
                    val conversationId: String? =
                        when (it) {
                            is ChatState.Active -> if (it.connectedAt > 0L) it.conversationId else null
                            is ChatState.Ended -> if (it.endedAt > 0L) it.conversationId else null
                            else -> null
                        }
                    conversationId?.let { ChatConversationId(it) }
                }
                .distinctUntilChanged()
                .collect { conversationId ->
                    clearAfterDelay(conversationId?.value)
                }
        }

        // navigate back when there is no conversation
        scope.launch {
            stateFlow
                .mapToHasConversation()
                .collectLatest { hasAnyConversation ->
                    if (!hasAnyConversation) chatController.navigateBack()
                }
        }

        // review
        scope.launch {
            // There is no distinctUntilChanged here, so review is rewritten on every state
            // emission. States other than Active and Ended reset it to null.
            stateFlow.collect { state ->
                val review = when (state) {
                    is ChatState.Active -> state.review
                    is ChatState.Ended -> state.review
                    else -> null
                }
                updateState { copy(review = review) }
            }
        }
        /**
         * Runs as soon as the collectors are launched, without waiting for them to emit, because
         * launch returns immediately.
         */
        inboxNotificationDisplayer.notificationManager.cancel(null, 15)

    }

    /**
     * Called inside collect, so the 500 ms delay also holds back the next qualifying id until this
     * selection finishes.
     */
    private suspend fun clearAfterDelay(conversationId: String?) {
        // Null means no conversation has qualified yet, so nothing is selected.
        if (conversationId == null) {
            return
        }
        delay(500.milliseconds)

        engine.selectConversation(conversationId)
    }
}
