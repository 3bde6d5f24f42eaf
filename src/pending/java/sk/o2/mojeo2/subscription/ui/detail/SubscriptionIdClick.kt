package sk.o2.mojeo2.subscription.ui.detail

import sk.o2.mojeo2.dashboard.rows.SwitchLambda
import sk.o2.mojeo2.subscription.SubscriptionId

internal class SubscriptionIdClick(private val receiver: SubscriptionDetailViewModel) : Function1<SubscriptionId, Unit> {
    override fun invoke(id: SubscriptionId) {
        val uiState = receiver.mutableState.value.uiState
        if (uiState != null) {
            // Only an Items body can switch subscriptions. With a null state or a Processing body,
            // the click is ignored.
            val body = uiState.body as? UiState.Body.Items
            if (body != null) {
                receiver.updateState(SwitchLambda(uiState, body, id, 25))
            }
        }
    }
}
