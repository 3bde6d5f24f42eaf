package sk.o2.mojeo2.chat.review

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.android.getSerializable
import sk.o2.chat.ChatReview
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.chat.review.di.ChatReviewDialogControllerGraph
import kotlin.reflect.KClass

/**
 * The controller passes itself in as the view model's navigator.
 */
public class ChatReviewDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<ChatReviewDialogControllerGraph, ChatReviewViewModel>(bundle),
    ChatReviewNavigator {

    @Composable
    override fun ScreenContent(model: ChatReviewViewModel) {
        ChatReviewDialogScreen(model)
    }

    /**
     * Throws if the bundle has no "arg.params" entry. Every new dialog starts with no star
     * selected.
     */
    override fun ChatReviewDialogControllerGraph.createViewModel(key: String): ChatReviewViewModel =
        args.getSerializable("arg.params", ChatReview.serializer())
            .let { params ->
                checkNotNull(params) { "No params" }
            }
            .let { params ->
                chatReviewViewModelFactory(
                    state = ChatReviewViewModel.State(
                        selectedStarIndex = null,
                        review = params
                    ),
                    navigator = this@ChatReviewDialogController,
                    intentHelper = controllerIntentHelper()
                )
            }

    override fun graphClass(): KClass<ChatReviewDialogControllerGraph> = ChatReviewDialogControllerGraph::class
}
