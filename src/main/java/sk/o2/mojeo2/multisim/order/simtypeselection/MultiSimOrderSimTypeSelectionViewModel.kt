/*
 * Drives the SIM type selection step. On setup it reads the current multi-SIM order and either
 * preselects its SIM type or pops the step. Choosing a type writes it into the order state held by
 * MultiSimOrderStateRepository, then pushes either the eSIM activation details screen or the
 * delivery method screen. All navigation goes through the controller's router.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimOrderStateRepository
import sk.o2.mojeo2.multisim.MultiSimRepository
import sk.o2.mojeo2.multisim.order.delivery.methods.MultiSimOrderDeliveryMethodSelectionController
import sk.o2.mojeo2.multisim.order.esimdetails.MultiSimOrderESimActivationDetailsController
import sk.o2.mojeo2.multisim.order.sortTransactions
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.ui.esim.whatisesim.WhatIsEsimDialogController

@AssistedInject
class MultiSimOrderSimTypeSelectionViewModel(
    dispatcherProvider: DispatcherProvider,
    private val orderStateRepository: MultiSimOrderStateRepository,
    private val multiSimRepository: MultiSimRepository,
    @Assisted private val controller: MultiSimOrderSimTypeSelectionController,
) : BaseViewModel<MultiSimOrderSimTypeSelectionViewModel.State>(
    initialState = MultiSimOrderSimTypeSelectionViewModel.State(),
    dispatcherProvider = dispatcherProvider,
) {
    /**
     * selectedSimType stays null until the stored order state supplies one or the user picks one.
     */
    data class State(
        val selectedSimType: MultiSim.SimType? = null,
    )

    private suspend fun initializeSelection() {
        val orderState = orderStateRepository.state.first()

        /**
         * The category is looked up by the order's category id in the first emitted categories
         * map. It is null when there is no order state or the id is not in the map.
         */
        val category = orderState?.let { multiSimRepository.observeCategories().first()[MultiSim.Category.Id(it.categoryId)] }
        // The step is skipped when there is no order state, no category, or the category shares its number.
        if (orderState != null && category != null && category.msisdnBehavior != MultiSim.Category.MsisdnBehavior.SHARED) {
            updateState { copy(selectedSimType = orderState.simType) }
        } else {
            controller.onExit()
        }
    }

    fun proceedClicked(selectedSimType: MultiSim.SimType) {
        scope.launch {
            // The type is saved first, so it is already stored when the next screen is pushed.
            orderStateRepository.updateState { it.copy(simType = selectedSimType) }
            // The when must cover every SIM type, so adding a new type needs a branch here.
            when (selectedSimType) {
                MultiSim.SimType.ESIM -> {
                    controller.router.pushController(MultiSimOrderESimActivationDetailsController().toClipRectTransaction())
                }
                MultiSim.SimType.PHYSICAL_SIM -> {
                    controller.router.pushController(MultiSimOrderDeliveryMethodSelectionController().toClipRectTransaction())
                }
            }
        }
    }

    fun exitConfirmed() {
        scope.launch {
            // Refreshes the order state and then calls sortTransactions on the router, in that
            // order.
            orderStateRepository.refresh()
            controller.router.sortTransactions()
        }
    }

    fun onSimTypeChange(simType: MultiSim.SimType) {
        updateState { copy(selectedSimType = simType) }
    }

    fun onPrevStepClick() {
        controller.router.popController(controller)
    }

    fun onExitOrderClick() {
        controller.showExitDialog()
    }

    /* Opens the explanation of what an eSIM is */
    fun onTextButtonClick() {
        val router = controller.router
        // Returns early if the dialog is already on the back stack, so repeated taps cannot stack
        // duplicates.
        if (router.backstack.any { it.tag() == "multi_sim_order_what_is_esim" }) return
        router.pushController(WhatIsEsimDialogController().buildTransaction("multi_sim_order_what_is_esim"))
    }

    override fun setup() {
        // Initialization runs asynchronously, so until it finishes the state has no selected type.
        scope.launch { initializeSelection() }
    }
}
