/*
 * Opens one device's detail screen by pushing a controller for its IMEI, wrapped in a clip-rect
 * transaction, onto the list's router.
 */
package sk.o2.mojeo2.velsario.ui.list

import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mojeo2.velsario.ui.detail.VelsaRioDetailController

class DeviceInsurancesDetailFunction(private val receiver: DeviceInsurancesViewModel) : (VelsaRio.Imei) -> Unit {
    override fun invoke(imei: VelsaRio.Imei) {
        receiver.controller.router.pushController(VelsaRioDetailController(imei).toClipRectTransaction())
    }
}
