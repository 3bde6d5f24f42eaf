/*
 * Closes the list screen by popping the view model's own controller.
 */
package sk.o2.mojeo2.velsario.ui.list

class DeviceInsurancesCloseFunction(private val receiver: DeviceInsurancesViewModel) : () -> Unit {
    override fun invoke() {
        receiver.controller.router.popController(receiver.controller)
    }
}
