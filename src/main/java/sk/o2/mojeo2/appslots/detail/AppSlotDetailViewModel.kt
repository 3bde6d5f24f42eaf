/*
 * Drives the detail screen for one app slot by combining slot changes, global processing state and
 * service details into one flow keyed on slotId. Each combined value holds the slot, its assigned
 * app, the processing flag and that app's service details, and setup() launches collectors on it
 * in scope. One collector copies each value into State, one navigates back when the slot or its
 * app is gone, and one sends a single analytics event once an app is seen. A separate collector on
 * slotManager.state reports a failed app removal through the navigator.
 */
package sk.o2.mojeo2.appslots.detail

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.Fail
import sk.o2.base.Quadruple
import sk.o2.base.ext.share
import sk.o2.base.ui.BaseViewModel
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.IntentHelper
import sk.o2.mojeo2.slots.App
import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.SlotId
import sk.o2.mojeo2.slots.SlotManager
import sk.o2.mojeo2.slots.SlotRepository
import sk.o2.servicedetails.ServiceDetails
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.ServiceRemoteId

class AppSlotDetailViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val slotId: SlotId,
    private val slotRepository: SlotRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    private val serviceDetailsRepository: ServiceDetailsRepository,
    private val analytics: Analytics,
    private val slotManager: SlotManager,
    intentHelper: ControllerIntentHelper,
    private val navigator: AppSlotDetailNavigator,
) : BaseViewModel<AppSlotDetailViewModel.State>(state, dispatcherProvider) {
    val intentHelper: IntentHelper = intentHelper

    data class State(
        val appSlot: AppSlot?,
        val assignedApp: App?,
        val isProcessing: Boolean,
        val details: ServiceDetails?,
    )

    override fun setup() {
        // Combine all flows into one
        val flow = combine(
            slotRepository.observeSlotChanges(),
            globalProcessingRepository.observeProcessingState(),
            serviceDetailsRepository.observeServiceDetails(),
        ) { slots, isProcessing, details ->
            val slot = slots.firstOrNull { it.id == slotId }
            val app = slot?.assignedApp
            // Details are looked up by the app id wrapped in ServiceRemoteId, and are null when
            // there is no app or no entry for it.
            val appDetails = app?.id?.let { details[ServiceRemoteId(it)] }
            Quadruple(slot, app, isProcessing, appDetails)
        }.share(scope)

        scope.launch {
            // This runs on every matching value, so the screen leaves as soon as the slot vanishes
            // from the list or loses its app.
            flow.filter { it.first == null || it.second == null }
                .collect {
                    navigator.navigateBack()
                }
        }

        scope.launch {
            // take(1) limits tracking to the first value that has an app, so later updates don't
            // send the event again.
            flow.filter { it.second != null }
                .take(1)
                .collect {
                    analytics.trackEvent("app_application_detail") {
                        putString("section", "home page")
                        putString("app_name", it.second!!.name)
                    }
                }
        }

        scope.launch {
            flow.collect { (slot, app, isProcessing, details) ->
                updateState {
                    copy(
                        appSlot = slot,
                        assignedApp = app,
                        isProcessing = isProcessing,
                        details = details,
                    )
                }
            }
        }

        // Handle errors
        scope.launch {
            // drop(1) skips the first state value, so only changes after setup can trigger the
            // removal error.
            slotManager.state
                .drop(1)
                .collect {
                    when (it.clearAppSlotSignal) {
                        is Fail -> navigator.showRemoveAppError()

                        else -> {
                            // Ignored
                        }
                    }
                }
        }
    }
}
