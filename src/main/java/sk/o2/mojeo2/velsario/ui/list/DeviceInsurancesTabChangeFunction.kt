/*
 * Writes the tab reported by the pager into the view model state.
 */
package sk.o2.mojeo2.velsario.ui.list

class DeviceInsurancesTabChangeFunction(private val receiver: DeviceInsurancesViewModel) : (Tab) -> Unit {
    override fun invoke(newTab: Tab) {
        receiver.updateState { copy(selectedTab = newTab) }
    }
}
