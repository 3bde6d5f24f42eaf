/*
 * Hosts the chat screen. It builds ChatViewModel from the graph's factory and passes itself in as
 * chatController, so the view model can call back into navigation. It renders ChatScreen and
 * reacts to the end-confirm dialog's choices by driving the chat engine and the router.
 */
package sk.o2.mojeo2.chat

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.base.android.putSerializable
import sk.o2.chat.ChatMessageId
import sk.o2.chat.ChatReview
import sk.o2.mojeo2.chat.imagedetail.ImageDetailController
import sk.o2.mojeo2.chat.imagedetail.KEY_IMAGE_ID
import sk.o2.mojeo2.chat.imagedetail.KEY_IMAGE_URL
import sk.o2.mojeo2.chat.review.ChatReviewDialogController
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.chat.di.ChatControllerGraph
import sk.o2.mojeo2.chat.endconfirm.ChatEndConfirmDialogController

class ChatController: BaseComposeController<ChatControllerGraph, ChatViewModel>(), ChatEndConfirmDialogController.Listener, ChatNavigator, Analytics.TracksScreenView {

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup(screenName = "Chat", group = "chat")

    override val parentGraphClass: KClass<ChatControllerGraph> get() = ChatControllerGraph::class

    /**
     * Every dependency comes from graph.chatViewModelFactory, and this controller goes in as
     * chatController.
     */
    override fun createViewModel(graph: ChatControllerGraph, savedState: String?): ChatViewModel {
        return with(graph.chatViewModelFactory) {
            ChatViewModel(
                dispatcherProvider = dispatcherProvider,
                engine = chatEngine,
                visibilityManager = appVisibilityManager,
                clipboardHelper = clipboardHelper,
                chatController = this@ChatController,
                inboxNotificationDisplayer = inboxNotificationDisplayer,
                pushMessageConfig = chatPushMessageConfig,
                analytics = analytics
            )
        }
    }

    @Composable
    override fun ChatViewModel.renderScreen() {
        ChatScreen(this)
    }

    /**
     * Tracks the end event, ends the engine, opens the review dialog when the state held a review,
     * then pops this screen.
     */
    override fun onEndConfirmed() {
        with(viewModel) {
            with(chatController) {
                analytics.trackEvent("app_chat_end", null)
                // Read before engine.end(), so the review is the one present while the
                // conversation was still running.
                val review = state.value.review
                engine.end()
                if (review != null) {
                    // The review is serialized into the bundle under "arg.params" with
                    // ChatReview's serializer, and the dialog is tagged "chat_review".
                    router.showIfAbsent("chat_review") { ChatReviewDialogController(Bundle().apply { putSerializable("arg.params", ChatReview.serializer(), review) }) }
                }
                navigateBack()
            }
        }
    }

    /**
     * Restarts the conversation in place: unlike onEndConfirmed, the screen stays open and no
     * event is tracked.
     */
    override fun onRestartConfirmed() {
        with(viewModel) {
            engine.restart()
        }
    }

    fun navigateBack() {
        router.popController(this)
    }

    /**
     * Pushes the image detail screen and passes the message id's raw value and the URL as bundle
     * strings.
     */
    fun showImageDetail(imageId: ChatMessageId, imageUrl: String) {
        router.pushController(RouterTransaction.with(ImageDetailController(Bundle().apply {
            putString(KEY_IMAGE_ID, imageId.value)
            putString(KEY_IMAGE_URL, imageUrl)
        })))
    }
}
