package sk.o2.mojeo2.services.detail

import sk.o2.conductor.util.asTransaction
import sk.o2.conductor.util.pushIfAbsent
import sk.o2.mojeo2.base.utils.controllerFactory

/**
 * Chooses the action by the type of item.button at tap time. It does nothing while the item is
 * null or the button matches no branch.
 */
internal class ServiceActionReference(
    private val receiver: ServiceDetailViewModel
): () -> Unit {
    override fun invoke() {
        with (receiver.controller) {
            receiver.state.value.item?.let { item ->
                val config = item.button
                when (config) {
                    is ServiceDetailAction.Activate.Standard -> {
                        // Services with parameters first ask for them in a dialog that reports
                        // back to this controller. Others activate at once with null.
                        if (item.body is ServiceDetailItemBody.Parameters) {
                            // The tag lets pushIfAbsent skip the push when this dialog is already
                            // shown, so repeated taps do not stack it.
                            router.pushIfAbsent("service_parameters") {
                                ParameterRequestingDialogController.factory(
                                    serviceId = item.id,
                                    targetController = this@with
                                )
                            }
                        } else {
                            activateService(item.id, null)
                        }
                    }
                    is ServiceDetailAction.Activate.TestFirst -> {
                        receiver.activationFlow.activateTestFirst(item.id)
                    }
                    is ServiceDetailAction.Deactivate.Standard -> {
                        deactivateService(item.id, null)
                    }
                    is ServiceDetailAction.Deactivate.TestFirst -> {
                        receiver.deactivationFlow.deactivateTestFirst(item.id)
                    }
                    is ServiceDetailAction.Deactivate.TestRetentionFirst -> {
                        receiver.retentionFlow.deactivateTestRetentionFirst(item.id)
                    }
                    is ServiceDetailAction.ResetUsage -> {
                        // The mutable router property is copied into a local so the null check can
                        // smart-cast it.
                        val router = router
                        // Shows the confirmation only when it is not already on the back stack
                        if (router != null && router.backstack.none { it.tag() == "usage_reset_confirmation" }) {
                            val dialog = controllerFactory().usageResetConfirmation(item.id).also {
                                // The confirmation dialog reports its result back to this
                                // controller.
                                it.targetController = this
                            }
                            router.pushController(dialog.asTransaction("usage_reset_confirmation"))
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
