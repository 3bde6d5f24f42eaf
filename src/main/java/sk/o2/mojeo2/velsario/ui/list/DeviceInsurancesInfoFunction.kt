/*
 * Opens the info screen by pushing its controller, wrapped in a clip-rect transaction, onto the
 * list controller's router.
 */
package sk.o2.mojeo2.velsario.ui.list

import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.velsario.ui.info.VelsaRioInfoController

class DeviceInsurancesInfoFunction(private val receiver: DeviceInsurancesViewModel) : () -> Unit {
    override fun invoke() {
        receiver.controller.router.pushController(VelsaRioInfoController().toClipRectTransaction())
    }
}
