/*
 * Routes a tapped offer answer from the detail screen to its handling. Agreeing opens a
 * confirmation dialog for activation, tariff-change or gift offers and responds directly for other
 * offers. Disagreeing opens a decline dialog, forwarding pushes the gift-forwarding screen, and
 * any other answer goes straight to the responder. Every path that gets past the processing check
 * then records an analytics event.
 */
package sk.o2.mojeo2.nbo.detail

import sk.o2.conductor.util.showIfAbsent
import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.mojeo2.nbo.confirmactivation.NboConfirmActivationDialogController
import sk.o2.mojeo2.nbo.decline.NboDeclineConfirmationDialogController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.nbo.AGREES
import sk.o2.nbo.DISAGREES
import sk.o2.nbo.FORWARD_OFFER
import sk.o2.nbo.NboAnswer

internal class NboAnswerClickAction(val receiver: NboDetailViewModel) : (Nbo, NboAnswer) -> Unit {
    override fun invoke(nbo: Nbo, answer: NboAnswer) {
        val controller = receiver.controller
        val responder = receiver.nboResponder
        val answerId = answer.id
        // Taps made while the state is processing are dropped entirely, and no analytics event is
        // sent for them either.
        if (receiver.state.value.isProcessing) return
        when (answerId) {
            AGREES -> {
                // Only these three offer kinds need a confirmation first; an agree answer on any
                // other offer is sent to the responder immediately.
                val isVasOffer = nbo.operation == sk.o2.nbo.Nbo.Operation.ACTIVATE ||
                    nbo.operation == sk.o2.nbo.Nbo.Operation.CHANGE_TARIFF ||
                    nbo.promotion?.type == PromotionItem.Type.GIFT_OFFERING
                if (isVasOffer) {
                    with(controller) {
                        // The dialog is tagged in the router and gets the current controller as
                        // its target controller.
                        router.showIfAbsent(tag = "nbo_confirmation_dialog") {
                            NboConfirmActivationDialogController(
                                nboId = nbo.id,
                                answerId = answerId,
                            ).apply { targetController = this@with }
                        }
                    }
                } else {
                    responder.respond(nbo.id, answer.id)
                }
            }

            DISAGREES -> {
                // Declining always goes through a confirmation dialog first, tagged separately
                // from the activation dialog.
                controller.router.showIfAbsent(tag = "nbo_decline_confirmation_dialog") {
                    NboDeclineConfirmationDialogController(
                        nboId = nbo.id,
                        answerId = answerId,
                    ).apply { targetController = controller }
                }
            }

            FORWARD_OFFER -> {
                val controllerRegistry = controller.controllerRegistryOf()
                // Forwarding is a full screen pushed onto the router, not a dialog, and it sends
                // no response itself.
                val targetController = controllerRegistry.openGiftForwarding(nbo.id)
                val transaction = RouterTransaction.with(targetController)
                controller.router.pushController(transaction)
            }

            else -> {
                responder.respond(nbo.id, answer.id)
            }
        }
        receiver.analytics.trackEvent("app_nbo_offer_popup", NboOfferTrackingAction(nbo, answer))
    }
}
