/*
 * A callable that, when invoked, pops the view model's controller from that controller's own
 * router.
 */
package sk.o2.mojeo2.draratec.management.data

private class PopControllerAction(
    private val receiver: DraraTecManageAdditionalDataViewModel,
) : () -> Unit {
    override fun invoke() {
        val controller = receiver.controller
        controller.router.popController(controller)
    }
}
