package sk.o2.mojeo2.chat

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.chat.di.ChatControllerGraph
import sk.o2.mojeo2.chat.endconfirm.ChatEndConfirmDialogController

/**
 * Hosts ChatScreen and receives the end and restart confirmations from the end-confirm dialog.
 */
internal class ChatController: BaseComposeController<ChatControllerGraph, ChatViewModel>(), ChatEndConfirmDialogController.Listener, ChatNavigator, Analytics.TracksScreenView {

    override val screenNameAndGroup: Analytics.ScreenNameAndGroup
        get() = Analytics.ScreenNameAndGroup(screenName = "Chat", screenGroup = "chat")

    override fun provideGraphClass(): KClass<ChatControllerGraph> = ChatControllerGraph::class

    /**
     * Passes this controller into the view model, so onEndConfirmed can reach it back through
     * viewModel.controller.
     */
    override fun createViewModel(graph: ChatControllerGraph, stringArgs: String?): ChatViewModel {
        return with(graph.chatViewModelFactory) {
            ChatViewModel(
                dispatcherProvider = dispatcherProvider,
                engine = chatEngine,
                inboxObserver = inboxObserver,
                clipboardHelper = clipboardHelper,
                controller = this@ChatController,
                inboxNotificationDisplayer = inboxNotificationDisplayer,
                chatPushMessageConfig = chatPushMessageConfig,
                analytics = analytics
            )
        }
    }

    @Composable
    override fun RenderContent(viewModel: ChatViewModel) {
        ChatScreen(viewModel)
    }

    override fun onEndConfirmed() {
        with(viewModel) {
            with(controller) {
                analytics.trackEvent("app_chat_end", null)
                // The review is captured before engine.end() runs, and that captured value is what
                // the review screen receives.
                val review = (engineState.value as ChatViewModel.State).review
                engine.end()
                if (review != null) {
                    // The review is pushed under the "chat_review" tag before this controller pops
                    // itself.
                    router.showIfAbsent("chat_review") { ChatReviewController(review) }
                }
                navigateBack()
            }
        }
    }

    override fun onRestartConfirmed() {
        with(viewModel) {
            engine.restart()
            // After the restart, any error is cleared and the screen returns to the welcome
            // message.
            updateState { copy(errorMessage = null, state = sk.o2.mojeo2.chat.State.SHOW_WELCOME_MESSAGE) }
        }
    }

    fun navigateBack() {
        router.popController(this)
    }
}
