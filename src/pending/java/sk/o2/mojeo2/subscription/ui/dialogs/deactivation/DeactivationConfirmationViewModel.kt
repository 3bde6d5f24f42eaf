package sk.o2.mojeo2.subscription.ui.dialogs.deactivation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import sk.o2.url.Url

class DeactivationConfirmationViewModel(
    private val componentState: Flow<DeactivationConfirmationComponentState?>,
    val subscriptionManager: SubscriptionManager,
    val dialogController: DialogController,
    val intentHelper: IntentHelper,
    val subscriptionId: SubscriptionId
) : ViewModelBase<DeactivationConfirmationViewModel.State>() {

    data class State(
        val name: String?,
        val iconUrl: IconUrl?,
        val subscriptionsWebContentUrl: Url?,
        val reactivationEligibility: ReactivationEligibility,
        val type: DeactivationType?,
        val affectedSubscriptions: String?,
    )

    override val baseState: MutableStateFlow<State?> = MutableStateFlow(null)

    init {
        /**
         * Mirrors every component-state emission into baseState. A null or hidden component resets
         * it to null.
         */
        modelScope.launch {
            componentState
                .map { it.asModalDialogState() }
                .collectLatest { state ->
                    baseState.update { state }
                }
        }
    }

    fun linkClick() {
        val url = state.value.subscriptionsWebContentUrl
        // Without a web content URL the link tap does nothing.
        if (url != null) {
            intentHelper.openUrl(url.value, isO2Url = true)
        }
    }

    fun confirmClick() {
        // Deactivation is requested before the dialog is dismissed.
        subscriptionManager.deactivate(subscriptionId)
        dialogController.dismiss()
    }

    fun closeClick() {
        dialogController.dismiss()
    }

}
