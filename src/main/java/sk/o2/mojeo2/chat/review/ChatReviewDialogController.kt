/*
 * Shows the chat review bottom sheet and builds its view model from the controller's arguments.
 * The controller also serves as the dialog handle and the source of the intent helper. The screen
 * later uses these to dismiss the sheet and open the review link.
 */
package sk.o2.mojeo2.chat.review

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import sk.o2.intent.ControllerIntentHelper
import androidx.compose.runtime.Composable
import sk.o2.base.android.getSerializable
import sk.o2.chat.ChatReview
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.chat.review.di.ChatReviewDialogControllerGraph
import kotlin.reflect.KClass

public class ChatReviewDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<ChatReviewDialogControllerGraph, ChatReviewViewModel>(bundle),
    ChatReviewNavigator {

    @Composable
    override fun ChatReviewViewModel.renderScreen() {
        ChatReviewDialogScreen(this)
    }

    /**
     * Reads the serialized ChatReview stored under "arg.params" and throws
     * IllegalStateException("No params") if it is absent. The model starts with no star selected.
     * Its intent helper turns any URL into an ACTION_VIEW intent.
     */
    override fun createViewModel(parentGraph: ChatReviewDialogControllerGraph, savedState: String?): ChatReviewViewModel =
        args.getSerializable("arg.params", ChatReview.serializer())
            .let { params ->
                checkNotNull(params) { "No params" }
            }
            .let { params ->
                ChatReviewViewModel(
                    parentGraph.chatReviewViewModelFactory.dispatcherProvider,
                    state = ChatReviewViewModel.State(
                        selectedStarIndex = null,
                        review = params
                    ),
                    dialogController = this@ChatReviewDialogController,
                    intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) }
                )
            }

    /**
     * Tells the base controller which graph type to look up so that createViewModel gets a graph
     * exposing chatReviewViewModelFactory.
     */
    override val parentGraphClass: KClass<ChatReviewDialogControllerGraph> get() = ChatReviewDialogControllerGraph::class
}
