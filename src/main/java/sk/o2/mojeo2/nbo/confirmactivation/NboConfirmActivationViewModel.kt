/*
 * Drives a confirmation sheet for accepting an offer answer. It watches the offer in the
 * repository to pick the activation type the sheet shows, and reports a screen view to analytics
 * once that type is first known. Confirm or cancel is forwarded to the dialog's target listener
 * before the dialog is dismissed. The second coroutine in setup waits on state that the first one
 * fills in.
 */
package sk.o2.mojeo2.nbo.confirmactivation

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.nbo.NboAnswerId
import sk.o2.nbo.NboId
import sk.o2.nbo.Nbo.Operation

class NboConfirmActivationViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val nboId: NboId,
    private val answerId: NboAnswerId,
    private val nboRepository: NboRepository,
    private val dialogController: NboConfirmActivationDialogController,
    private val analytics: Analytics,
) : BaseViewModel<NboConfirmActivationViewModel.State>(state, dispatcherProvider) {

    data class State(val activationType: ActivationType?)

    override fun setup() {
        scope.launch {
            nboRepository.observeNbo(nboId).map {
                when {
                    // The gift check runs first, so a gift promotion wins even when the operation
                    // is a tariff change; a null offer falls through to NBO.
                    it?.promotion?.type == PromotionItem.Type.GIFT_OFFERING -> ActivationType.GIFT_OFFERING
                    it?.operation == Operation.CHANGE_TARIFF -> ActivationType.CHANGE_TARIFF
                    else -> ActivationType.NBO
                }
            }.collect {
                // Every emission replaces the type, but analytics reacts only to the first
                // non-null value.
                updateState { copy(activationType = it) }
            }
        }
        scope.launch {
            // Report the screen once, as soon as the activation type is known
            state.mapNotNull { it.activationType }.take(1).collect {
                // CHANGE_TARIFF gets the same screen name and content group as NBO.
                when (it) {
                    ActivationType.GIFT_OFFERING -> Pair("Aktivácia balíčka", "gift_offering")
                    else -> Pair("Prijať ponuku", "nbo")
                }.apply {
                    analytics.trackScreen(
                        screen = first,
                        contentGroup = second,
                    )
                }
            }
        }
    }

    /**
     * Confirming hands the answer to the target listener; the sheet closes either way.
     */
    fun confirmClicked() {
        (dialogController.targetController as? NboConfirmActivationDialogController.Listener)?.onConfirmed(nboId, answerId)
        // Runs even when the target is not a Listener, so the dialog still closes.
        dialogController.dismissInternal()
    }

    /**
     * Mirrors confirmClicked but passes no ids to the listener.
     */
    fun cancelClicked() {
        (dialogController.targetController as? NboConfirmActivationDialogController.Listener)?.onCancelled()
        dialogController.dismissInternal()
    }
}
