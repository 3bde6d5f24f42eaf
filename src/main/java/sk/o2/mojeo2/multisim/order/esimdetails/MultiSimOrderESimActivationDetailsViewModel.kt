/*
 * Shows the eSIM activation details screen for a multi-SIM order. The variant to show is derived
 * from the order state, the category map and whether the watch eSIM service is active. These three
 * sources are combined in setup into one shared flow: non-null values go into State, and a null
 * one closes the screen. Confirming exit refreshes the order state and then sorts the router
 * transactions. Proceeding records an eSIM choice without delivery, then pushes the summary
 * screen.
 */
package sk.o2.mojeo2.multisim.order.esimdetails

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.value.Email
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimOrderStateRepository
import sk.o2.mojeo2.multisim.MultiSimRepository
import sk.o2.mojeo2.multisim.order.isWatchESimServiceActive
import sk.o2.mojeo2.multisim.order.sortTransactions
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSummaryController
import sk.o2.services.ServiceRepository

@AssistedInject
class MultiSimOrderESimActivationDetailsViewModel(
    provider: DispatcherProvider,
    private val orderStateRepository: MultiSimOrderStateRepository,
    private val multiSimRepository: MultiSimRepository,
    private val serviceRepository: ServiceRepository,
    @Assisted val controllerIntentHelper: ControllerIntentHelper,
    @Assisted val controller: MultiSimOrderESimActivationDetailsController,
) : BaseViewModel<MultiSimOrderESimActivationDetailsViewModel.State>(
    MultiSimOrderESimActivationDetailsViewModel.State(contentType = null),
    provider
) {

    data class State internal constructor(
        val contentType: ContentType?
    ) {
        /**
         * Each variant selects the screen content: ESim carries the verified email, and the two
         * watch variants differ by whether the watch eSIM service is already active.
         */
        sealed class ContentType {
            data class ESim(val email: Email) : ContentType()
            data object WatchESimActivation : ContentType()
            data object WatchESimMigration : ContentType()
        }
    }

    override fun setup() {
        val state: Flow<MultiSim.OrderState?> = orderStateRepository.state
        val categories: Flow<Map<MultiSim.Category.Id, MultiSim.Category>> = multiSimRepository.observeCategories()
        // Shared in the view model scope so both collectors below observe one combined upstream;
        // combine emits only after each of the three sources has emitted at least once.
        val contentType: Flow<State.ContentType?> = combine(
            state,
            categories,
            serviceRepository.isWatchESimServiceActive(),
            ::ContentTypeMapper
        ).share(scope)

        scope.launch {
            // Content type became null; notify the controller after yielding.
            contentType.filterIsNull()
                .collectLatest {
                    // Other coroutines get a turn here; a further null arriving meanwhile restarts
                    // this block through collectLatest.
                    yield()
                    controller.closeScreen()
                }
        }

        // Nulls are skipped, so the last shown content stays in State while the screen closes.
        scope.launch {
            contentType
                .filterNotNull()
                .collect { updateState { copy(contentType = it) } }
        }
    }

    fun backClicked() {
        controller.closeScreen()
    }

    fun exitClicked() {
        controller.showExitDialog()
    }

    /* Links in the description open in a browser tab */
    fun linkClicked(url: String) {
        controllerIntentHelper.openCustomTab(url, true)
    }

    fun exitConfirmed() {
        scope.launch {
            orderStateRepository.refresh()
            controller.router.sortTransactions()
        }
    }

    fun proceedClicked() {
        scope.launch {
            // The state update completes before the push because both run in order within this one
            // coroutine.
            orderStateRepository.updateState {
                it.copy(simType = MultiSim.SimType.ESIM, delivery = MultiSim.OrderState.Delivery(MultiSim.OrderState.Delivery.Method.WithoutDelivery, null))
            }
            controller.router.pushController(MultiSimOrderSummaryController().toClipRectTransaction())
        }
    }
}

private fun ContentTypeMapper(
    state: MultiSim.OrderState?,
    categories: Map<MultiSim.Category.Id, MultiSim.Category>,
    isESimServiceActive: Boolean,
): MultiSimOrderESimActivationDetailsViewModel.State.ContentType? {
    // A missing order state, a missing category id or an id not in the map all yield null, which
    // closes the screen.
    val category = state?.categoryId
        ?.let { categories[MultiSim.Category.Id(it)] }
        ?: return null

    return when (category.msisdnBehavior) {
        // Independent numbers need a verified email; any other email status gives null.
        MultiSim.Category.MsisdnBehavior.INDEPENDENT -> {
            val emailStatus = state?.customerDetails?.emailStatus
            if (emailStatus is MultiSim.OrderState.CustomerDetails.EmailStatus.Verified) {
                MultiSimOrderESimActivationDetailsViewModel.State.ContentType.ESim(emailStatus.email)
            } else {
                null
            }
        }
        MultiSim.Category.MsisdnBehavior.SHARED -> {
            if (isESimServiceActive) {
                MultiSimOrderESimActivationDetailsViewModel.State.ContentType.WatchESimMigration
            } else {
                MultiSimOrderESimActivationDetailsViewModel.State.ContentType.WatchESimActivation
            }
        }
    }
}
