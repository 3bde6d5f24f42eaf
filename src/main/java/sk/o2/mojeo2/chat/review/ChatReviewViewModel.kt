/*
 * Holds the review dialog's state in a BaseViewModel, seeded by the controller. It also carries
 * the controller and intent helper, which the screen calls directly to dismiss the dialog and open
 * the review link.
 */
package sk.o2.mojeo2.chat.review

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.chat.ChatReview
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper

public class ChatReviewViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    state: State,
    public val dialogController: ChatReviewDialogController,
    public val intentHelper: ControllerIntentHelper
) : BaseViewModel<ChatReviewViewModel.State>(
    initialState = state,
    dispatcherProvider = dispatcherProvider
) {

    /**
     * selectedStarIndex is null until a star is tapped, then 0 to 4.
     */
    public data class State(
        public val selectedStarIndex: Int?,
        public val review: ChatReview
    )
}
