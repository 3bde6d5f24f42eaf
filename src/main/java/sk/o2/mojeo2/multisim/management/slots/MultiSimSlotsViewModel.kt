/*
 * Drives the multi-SIM slots screen. It leaves the screen once the multi-SIM is ineligible or
 * absent, and it rebuilds the list through MultiSimSlotsStateMapper whenever any source emits.
 * Tapping a filled slot opens that slot's detail, and tapping an empty slot starts an order. An
 * order first checks the multiSimOrder permission and asks for Smart-ID confirmation when
 * elevation is needed. The generated action id is kept in state so that a matching Smart-ID update
 * resumes the order.
 */
package sk.o2.mojeo2.multisim.management.slots

import android.os.Bundle
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.showIfAbsent
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.openUrl
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.permissions.Permission
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimRepository
import sk.o2.mojeo2.multisim.management.slot.MultiSimSlotController
import sk.o2.mojeo2.multisim.connectContentFlow
import sk.o2.mojeo2.multisim.multiSimOrder
import sk.o2.mojeo2.multisim.multiSimSmartIdLaunchConfirmation
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.PermissionResolver
import sk.o2.url.Url
import sk.o2.url.UrlDao
import sk.o2.uuid.UuidGenerator

@AssistedInject
class MultiSimSlotsViewModel internal constructor(
    dispatcherProvider: DispatcherProvider,
    private val subscriberRepository: SubscriberRepository,
    private val multiSimRepository: MultiSimRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val urlDao: UrlDao,
    private val smartIdRepository: SmartIdRepository,
    private val permissionResolver: PermissionResolver,
    private val uuidGenerator: UuidGenerator,
    @Assisted private val smartIdLauncher: SmartIdFlowLauncher,
    @Assisted private val controllerIntentHelper: ControllerIntentHelper,
    @Assisted private val multiSimSlotsController: MultiSimSlotsController,
) : BaseViewModel<MultiSimSlotsViewModel.State>(
    MultiSimSlotsViewModel.State(),
    dispatcherProvider,
) {

    override fun setup() {
        // Shared in scope so the exit collector and the state collector below read the same
        // multi-SIM stream.
        val multiSimFlow = multiSimRepository.observeMultiSim().share(scope)

        scope.launch {
            // With collectLatest, a newer matching emission cancels a pending yield and navigate
            // before it starts again.
            multiSimFlow
                .filter { it is MultiSim.Ineligible || it == null }
                .collectLatest {
                    // Give other coroutines a chance to run before leaving the screen
                    yield()

                    multiSimSlotsController.navigateBack()
                }
        }

        scope.launch {
            // combine emits only after every source has emitted once. Because null subscribers and
            // non-eligible multi-SIMs are filtered out, the last eligible list stays shown while
            // the screen closes.
            combine(
                subscriberRepository.observeSubscribers().filterNotNull(),
                multiSimFlow.filterIsInstance<MultiSim.Eligible>(),
                multiSimRepository.observeCategories(),
                tariffDetailsRepository.observeTariffs(),
                urlDao.connectContentFlow(),
                ::MultiSimSlotsStateMapper
            )
                .flowOn(dispatcherProvider.default)
                .collect { newState -> updateState { newState.copy(pendingSmartIdActionId = this.pendingSmartIdActionId) } }
        }

        scope.launch {
            // For each Smart-ID update, this waits for state to hold the same pending id and takes
            // one match. flatMapLatest abandons the wait when a newer update arrives.
            smartIdRepository.updates
                .flatMapLatest { actionId ->
                    state
                        .filter {
                            // The null check stops a null pending id from matching a null update.
                            it.pendingSmartIdActionId != null &&
                                it.pendingSmartIdActionId == actionId
                        }
                        .take(1)
                }
                .collect {
                    // The pending id is cleared before ordering, so the same id cannot start the
                    // order twice.
                    updateState { copy(pendingSmartIdActionId = null) }

                    goToOrder()
                }
        }
    }

    private fun goToOrder() {
        scope.launch {
            val controller = multiSimSlotsController
            // The permission is read once per attempt, and both mappers select multiSimOrder.
            val permission = permissionResolver.permission(
                PermissionMappers(
                    { it.multiSimOrder },
                    { it.multiSimOrder },
                )
            )
                .first()

            when (permission) {
                Permission.GRANTED -> {
                    controller.router.pushController(
                        controllerRegistryOf(controller).openMultiSimOrderIntro().toClipRectTransaction()
                    )
                }

                Permission.NEEDS_ELEVATION -> {
                    // The fixed tag with showIfAbsent avoids stacking a second confirmation when
                    // one is already present.
                    controller.router.showIfAbsent("multi_sim_smart_id_launch_confirmation") {
                        controller.multiSimSmartIdLaunchConfirmation()
                    }
                }

                // A denied permission leaves the screen as it is.
                Permission.DENIED -> Unit
            }
        }
    }

    fun navigateBack() {
        multiSimSlotsController.navigateBack()
    }

    fun openAboutUrl() {
        // aboutUrl stays null until the first combined state arrives, so a tap before then does
        // nothing.
        state.value.aboutUrl?.let { controllerIntentHelper.openUrl(it) }
    }

    /**
     * An empty slot starts a new order, a filled one opens that slot's detail.
     */
    fun onSlotClick(item: SlotItem) {
        when (item) {
            is SlotItem.Empty -> goToOrder()
            is SlotItem.Filled -> {
                val args = Bundle()
                args.putInt("arg.slot_index", item.slotIndex)
                // The detail controller always gets the slot index, and it gets the subscriber id
                // only when the slot has one.
                item.slotSubscriberId?.let { args.putString("arg.slot_subscriber_id", it.value) }
                multiSimSlotsController.router.pushController(MultiSimSlotController(args).toClipRectTransaction())
            }
        }
    }

    fun smartIdFlowLaunchConfirmed() {
        scope.launch {
            // Each launch gets a fresh UUID-based id, which replaces any earlier pending one.
            val actionId = SmartIdActionId(uuidGenerator.generate().toString())

            // The id is stored before the launch, so a Smart-ID update reporting that id can match
            // it in the collector in setup.
            updateState { copy(pendingSmartIdActionId = actionId) }

            smartIdLauncher.launch(actionId)
        }
    }

    /**
     * Mapped data plus the Smart-ID action id awaiting completion. The id is null when no flow is
     * pending.
     */
    data class State(
        val items: List<SlotItem> = emptyList(),
        val aboutUrl: Url? = null,
        val pendingSmartIdActionId: SmartIdActionId? = null,
    )
}
