package sk.o2.mojeo2.services.detail

import sk.o2.conductor.util.pushIfAbsent
import sk.o2.services.ServiceOptionItemId

internal class ModifyServiceReference(
    private val receiver: ServiceDetailViewModel
): (ServiceOptionItemId) -> Unit {
    override fun invoke(p1: ServiceOptionItemId) {
        with (receiver) {
            state.value.item?.let { item ->
                setState(OptionStateUpdater(0, p1))
                with (controller) {
                    router.pushIfAbsent("modify_service") {
                        ModifyServiceDialogController.factory(
                            serviceId = item.id,
                            targetController = this@with
                        )
                    }
                }
            }
        }
    }
}
