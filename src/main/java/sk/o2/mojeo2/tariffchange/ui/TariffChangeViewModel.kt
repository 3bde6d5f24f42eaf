/*
 * Drives the tariff change screen. setup merges eight repository and changer flows through
 * TariffChangeStateMapper into the screen state. It also collects change and termination events to
 * push dialogs, open a URL or show an error through the controller. The selected tariff id is read
 * back out of the state and fed into the same combine. This way a tap handled by tariffSelected
 * survives later data emissions, because the mapper rebuilds the lists with that id as the
 * selection. Click handlers read the current state value and route to the controller or its
 * router, guarding against a busy state or, for some dialogs, a duplicate backstack entry.
 */
package sk.o2.mojeo2.tariffchange.ui

import android.os.Bundle

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

import sk.o2.analytics.Analytics
import sk.o2.base.android.putId
import sk.o2.base.ext.combine
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.openUrl
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscription.SubscriptionDetailsRepository
import sk.o2.mojeo2.tariffchange.TariffChangeRepository
import sk.o2.mojeo2.tariffchange.TariffChanger
import sk.o2.mojeo2.tariffchange.hasRetention
import sk.o2.mojeo2.tariffchange.ui.change.confirmation.TariffChangeConfirmationDialogController
import sk.o2.mojeo2.tariffchange.ui.change.success.TariffChangeSuccessDialogController
import sk.o2.mojeo2.tariffchange.ui.retention.TariffChangeRetentionController
import sk.o2.mojeo2.tariffchange.ui.termination.success.TariffTerminationSuccessDialogController
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.mojeo2.tariffdetails.ui.CurrentTariffItem
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItem
import sk.o2.mojeo2.tariffdetails.ui.TariffItemSellingPoint
import sk.o2.mojeo2.tariffdetails.ui.toSelectableItems
import sk.o2.services.ServiceRepository
import sk.o2.tariff.TariffId

class TariffChangeViewModel(
    state: TariffChangeViewModel.State,

    // Interfaces
    dispatcherProvider: DispatcherProviderImpl,

    // Repositories
    val subscriberRepository: SubscriberRepository,
    val tariffDetailsRepository: TariffDetailsRepository,
    val tariffChangeRepository: TariffChangeRepository,
    val subscriptionDetailsRepository: SubscriptionDetailsRepository,
    val serviceRepository: ServiceRepository,
    val globalProcessingRepository: GlobalProcessingRepository,

    // Common
    val tariffChanger: TariffChanger,
    val controllerIntentHelper: ControllerIntentHelper,

    // Analytics
    val analytics: Analytics,

    val controller: TariffChangeController,

) : BaseViewModel<TariffChangeViewModel.State>(
    initialState = state,
    dispatcherProvider = dispatcherProvider
) {

    /**
     * The mapper always sets selectableTariffItems, so a null value can come only from the initial
     * state passed to the constructor.
     */
    data class State(
        val currentTariffDiscountNote: CurrentTariffDiscountNote?,
        val currentTariffItem: CurrentTariffItem?,
        val selectableTariffItems: SelectableTariffItems?,
        val isTariffTerminable: Boolean,
        val isGlobalProcessing: Boolean,
        val isLocalProcessing: Boolean
    ) {
        /**
         * Built by the mapper only when the service price with VAT is 0.0, so discountedPrice is
         * 0.0 whenever a note exists. discountValidityTimestamp is the service's recurring charge
         * expiration.
         */
        data class CurrentTariffDiscountNote(
            val listPrice: Double,
            val discountedPrice: Double,
            val discountValidityTimestamp: Long,
        )

        sealed class SelectableTariffItems {

            /**
             * mainItems holds fenixProgramGroup tariffs and otherItems holds all other groups; the
             * selected item can be in either list.
             */
            data class VoiceAndData(val mainItems: List<SelectableTariffItem>, val otherItems: List<SelectableTariffItem>) : SelectableTariffItems()

            /**
             * Kept as an ArrayList because the mapper builds the TV list with ArrayList().apply.
             */
            data class Tv(val items: ArrayList<SelectableTariffItem>) : SelectableTariffItems()
        }

    }

    override fun setup() {
        analytics.trackEvent("tariff_change_view", null)
        // The change impacts of the offered tariffs are synced each time the screen opens.
        tariffChanger.syncTariffChangeImpacts()

        // distinctUntilChanged keeps the combine from re-running the mapper each time its own
        // result is written back into the state. It re-emits only when the selected id really
        // changes.
        val selectedTariffIdState =
            state.map { it.getSelectedTariffId() }.distinctUntilChanged()

        // Null subscribers are dropped and the tariff is re-emitted only when it changes, so the
        // mapper never receives a missing pricedSubscriber.
        val currentTariffPricedState = subscriberRepository
            .observeSubscribers()
            .mapNotNull { it?.tariff }
            .distinctUntilChanged()

        scope.launch {
            // The flow order must match the mapper's parameter order. The last two are both
            // Boolean (global processing, then tariffChanger.state as local processing), so
            // swapping them would still compile but mix up the flags. Mapping runs on the default
            // dispatcher, and each result replaces the whole state.
            combine(
                selectedTariffIdState,
                currentTariffPricedState,
                tariffChangeRepository.observeAvailableTariffs(),
                tariffDetailsRepository.observeTariffs(),
                subscriptionDetailsRepository.observeAllDetails(),
                serviceRepository.observeServices(),
                globalProcessingRepository.observeProcessingState(),
                tariffChanger.state,
                ::TariffChangeStateMapper
            )
                .flowOn(dispatcherProvider.default)
                .collect { newState ->
                    updateState { newState }
                }
        }

        scope.launch {
            tariffChanger.changeEvents.collect {
                when (it) {
                    // The success dialog is pushed only when a router exists and no backstack
                    // entry already has the "tariff_change_success" tag, so repeated Direct events
                    // show a single dialog.
                    TariffChanger.Event.Change.Success.Direct -> controller.router
                        ?.takeIf {
                            it.backstack.all { it.tag() != "tariff_change_success" }
                        }
                        ?.let {
                            it.pushController(
                                TariffChangeSuccessDialogController().apply {
                                        targetController = controller
                                    }.buildTransaction(
                                    tag = "tariff_change_success"
                                )
                            )
                        }

                    is TariffChanger.Event.Change.Success.EShopMigration ->
                        controllerIntentHelper.openUrl(it.url)

                    is TariffChanger.Event.Change.Error ->
                        controller.showError(it.t)
                }
            }
        }

        scope.launch {
            tariffChanger.terminationEvents
                .collect {
                    when (it) {
                        is TariffChanger.Event.Termination.Success -> {
                            val contactMsisdn = it.contactMsisdn
                            // Duplicate handling here goes through showIfAbsent with the
                            // "tariff_termination_success" tag instead of an explicit backstack
                            // check.
                            controller.router?.showIfAbsent("tariff_termination_success") {
                                TariffTerminationSuccessDialogController(Bundle().apply { putString("arg.contact_msisdn", contactMsisdn.value) })
                                    .apply { targetController = controller }
                            }
                        }

                        is TariffChanger.Event.Termination.Error -> {
                            controller.showError(it.t)
                        }
                    }
                }
        }
    }

    // Preparation phase before display TariffChangeConfirmationDialogController, TariffChangeRetentionController
    fun confirmClicked(tariffId: TariffId) {
        scope.launch {
            // Only the first emission of available tariffs is read. If the id is not among them,
            // impact is null and the confirmation dialog branch runs.
            val tariff = tariffChangeRepository.observeAvailableTariffs().first().firstOrNull { it.id == tariffId }
            val impact = tariff?.changeImpact
            // Retention takes precedence: such a tariff opens the retention screen with the target
            // id in its arguments instead of the confirmation dialog.
            if (impact?.hasRetention == true) {
                // Tariff has retention
                analytics.trackEvent("tariff_change_retention") { tariffId }
                controller.router?.pushController(
                    TariffChangeRetentionController(
                        Bundle().apply { putId("arg.target_tariffId", tariffId) }
                    ).apply { targetController = controller }.toClipRectTransaction()
                )
            } else {
                analytics.trackEvent("tariff_change_activation") { tariffId }
                controller.router
                    ?.takeIf {
                        // Prevent triggering dialog twice
                        it.backstack.all { it.tag() != "tariff_change_confirmation" }
                    }?.pushController(
                        TariffChangeConfirmationDialogController(targetTariffId = tariffId).apply {
                                targetController = controller
                            }.buildTransaction(
                            tag = "tariff_change_confirmation"
                        )
                    )
            }
        }
    }

    fun backClicked() {
        controller.router.popController(controller)
    }

    /**
     * Marks the tapped tariff as the selected one in whichever list holds it.
     */
    fun tariffSelected(tariffId: TariffId) {
        // Every item in either list gets isSelected set by comparing ids, so only items with the
        // tapped id stay selected. The new state then flows through selectedTariffIdState into the
        // mapper, which keeps the choice.
        updateState {
            copy(
                selectableTariffItems = when (val items = selectableTariffItems) {
                    is State.SelectableTariffItems.VoiceAndData -> items.copy(
                        mainItems = items.mainItems.map { it.copy(isSelected = it.id == tariffId) },
                        otherItems = items.otherItems.map { it.copy(isSelected = it.id == tariffId) },
                    )
                    is State.SelectableTariffItems.Tv -> items.copy(items = items.items.toSelectableItems(tariffId))
                    // Before any mapped state exists, a tap changes nothing.
                    null -> null
                }
            )
        }
    }

    fun subscriptionsClicked(tariffId: TariffId) {
        controller.showSubscriptions(tariffId)
    }

    fun terminateClicked() {
        // The termination confirmation opens only when the state is not busy and the mapper found
        // the active benefit service.
        if (state.value.isBusy || !state.value.isTariffTerminable) return
        controller.showTerminationConfirmation()
    }

    /**
     * The confirm button: goes on with the selected tariff, if one is selected.
     */
    fun confirmClicked() {
        if (state.value.isBusy) return
        // With no selected id nothing happens. Otherwise it takes the same path as
        // confirmClicked(tariffId), including the retention check.
        state.value.getSelectedTariffId()?.let(::confirmClicked)
    }

    fun tooltipClicked(tooltip: TariffItemSellingPoint.Tooltip) {
        controller.showTooltip(tooltip.title, tooltip.description)
    }
}
