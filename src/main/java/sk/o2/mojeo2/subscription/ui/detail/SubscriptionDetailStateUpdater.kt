/*
 * Builds the next detail state by keeping every other field of the old state and replacing only
 * its UI state.
 */
package sk.o2.mojeo2.subscription.ui.detail

class SubscriptionDetailStateUpdater(
    private val uiState: UiState,
    private val items: UiState.Body.Items,
    private val isActivationEnabled: Boolean,
) : (SubscriptionDetailViewModel.State) -> SubscriptionDetailViewModel.State {

    override fun invoke(state: SubscriptionDetailViewModel.State): SubscriptionDetailViewModel.State {
        // The header comes from the given UI state, and the body is replaced by the items with the
        // activation flag applied.
        return state.copy(uiState = uiState.withBody(items.withActivationEnabled(isActivationEnabled)))
    }
}
