/*
 * Toggles which subscription is expanded when one is tapped. The tap is ignored unless the UI
 * state exists and its body is Items rather than Processing.
 */
package sk.o2.mojeo2.subscription.ui.detail

import sk.o2.mojeo2.subscription.SubscriptionId

internal class SubscriptionIdClick(private val receiver: SubscriptionDetailViewModel) : Function1<SubscriptionId, Unit> {
    override fun invoke(id: SubscriptionId) {
        val uiState = receiver.state.value.uiState
        if (uiState != null) {
            val body = uiState.body as? UiState.Body.Items
            if (body != null) {
                // Tapping a subscription expands it and collapses the others; tapping the
                // expanded one collapses it.
                receiver.updateState {
                    // Example: with A expanded, tapping B gives A false and B true; tapping B
                    // again gives both false, so at most one subscription stays expanded.
                    copy(uiState = uiState.withBody(body.copy(subscriptionsItem = body.subscriptionsItem.copy(
                        subscriptions = body.subscriptionsItem.subscriptions.map { it.copy(isExpanded = it.id == id && !it.isExpanded) }
                    ))))
                }
            }
        }
    }
}
