/*
 * Holds one piece of dialog state, the next billing cycle start, and handles the close action.
 * setup starts a coroutine that watches subscribers and keeps only post-paid loaded ones. It maps
 * each to its due timestamp and writes changes into State. closeClick dismisses the controller,
 * then notifies its target listener.
 */
package sk.o2.mojeo2.draratec.management.antifraud

import androidx.compose.runtime.Immutable

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscriber.dueTimestamp

/**
 * State starts with a null timestamp, so the screen uses generic text until data arrives.
 */
class DraraTecAntiFraudProtectionViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val controller: DraraTecAntiFraudProtectionDialogController
) : BaseViewModel<DraraTecAntiFraudProtectionViewModel.State>(State(null), dispatcherProvider) {
    @Immutable
    data class State(
        val nextBillingCycleStartTimestamp: Long?,
    )

    override fun setup() {
        scope.launch {
            // Emissions that are not PostPaidLoadedSubscriber are dropped, so the state keeps its
            // last value, or null.
            subscriberRepository.observeSubscribers().filterIsInstance<PostPaidLoadedSubscriber>()
                .map { it.dueTimestamp }
                .distinctUntilChanged()
                .collect { updateState {
                    copy(nextBillingCycleStartTimestamp = it)
                } }
        }
    }

    fun closeClick() {
        controller.dismiss()
        // The safe call skips notification when no Listener target is returned.
        controller.getTargetController<DraraTecAntiFraudProtectionDialogController.Listener>()?.onCancelled()
    }
}
