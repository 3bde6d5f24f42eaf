package sk.o2.mojeo2.multisim.order.simtypeselection

import sk.o2.mojeo2.multisim.MultiSim

/**
 * State updates that store a selected SIM type in the order state and in the
 * selection screen's view state.
 */
object SimTypeStateUpdater {
    /**
     * Copies the order state, changing only the SIM type.
     */
    fun OrderStateUpdater(simType: MultiSim.SimType): MultiSim.OrderState.() -> MultiSim.OrderState =
        {
            copy(simType = simType)
        }

    /**
     * Ignores the receiver and builds a new State from the SIM type alone.
     */
    fun MainStateUpdater(
        simType: MultiSim.SimType,
    ): MultiSimOrderSimTypeSelectionViewModel.State.() -> MultiSimOrderSimTypeSelectionViewModel.State =
        {
            MultiSimOrderSimTypeSelectionViewModel.State(simType)
        }
}
