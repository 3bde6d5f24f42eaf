/*
 * Builds the confirmation dialog state for switching to one tariff. The default subscriber, the
 * offered tariff matching tariffId and that tariff's details are mapped into a change type, which
 * is paired with the global processing flag in State. A null change type dismisses the dialog, and
 * confirming notifies the controller that opened it.
 */
package sk.o2.mojeo2.tariffchange.ui.change.confirmation

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffchange.TariffChangeRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.tariff.TariffId

class TariffChangeConfirmationDialogViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    val tariffId: TariffId,
    private val subscriberRepository: SubscriberRepository,
    private val tariffChangeRepository: TariffChangeRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    val controller: TariffChangeConfirmationDialogController,
) : BaseViewModel<TariffChangeConfirmationDialogViewModel.State>(state, dispatcherProvider) {

    data class State(
        val changeType: TariffChangeType?,
        val isGlobalProcessing: Boolean,
    )

    override fun setup() {
        /**
         * Yields null once the tariff is no longer offered; distinctUntilChanged keeps equal
         * lookups from rerunning the mapper.
         */
        val tariff = tariffChangeRepository.observeAvailableTariffs()
            .map { it.find { tariff -> tariff.id == tariffId } }
            .distinctUntilChanged()
        val details = tariffDetailsRepository.observeTariffDetails(tariffId)
            .distinctUntilChanged()

        /**
         * Emits only after all three sources have emitted, then on every change; the mapping runs
         * on the default dispatcher, and the flow is shared so both collectors below read it.
         */
        val changeType = combine(
            subscriberRepository.observeDefaultSubscriber(),
            tariff,
            details,
            ::TariffChangeTypeMapper,
        )
            .flowOn(dispatcherProvider.default)
            .distinctUntilChanged()
            .share(scope)

        // Once the change type can no longer be resolved, the dialog closes itself
        scope.launch {
            changeType.filterIsNull().collectLatest {
                // Suspends once so other ready coroutines run before the dialog is dismissed.
                yield()
                controller.dismissInternal()
            }
        }
        scope.launch {
            // Each new change type or processing flag rewrites both State fields together.
            combine(changeType, globalProcessingRepository.observeProcessingState(), ::tupleOf)
                .collect { (type, isGlobalProcessing) ->
                    updateState { copy(changeType = type, isGlobalProcessing = isGlobalProcessing) }
                }
        }
    }

    /**
     * Confirming hands the target tariff to the screen that opened the dialog; the dialog closes
     * either way. Nothing is confirmed during global processing.
     */
    fun confirmClicked() {
        // While processing is true the tap does nothing, not even close the dialog.
        if (state.value.isGlobalProcessing) return
        // Dismisses before notifying; if the target controller isn't a Listener, only the
        // dismissal happens.
        controller.dismissInternal()
        (controller.targetController as? TariffChangeConfirmationDialogController.Listener)
            ?.onTariffChangeConfirmed(tariffId)
    }

    fun closeClicked() {
        controller.dismissInternal()
    }
}
