/*
 * Turns each responder event for the open stories screen into navigation or a dialog. A successful
 * reaction can open a campaign link, hand an Academy URL to the view model, show a success dialog,
 * rebuild the back stack onto a promotion item detail, open a custom tab, or just close the
 * screen. A failed reaction shows one tagged dialog, chosen by the exception type. The controller,
 * the intent helper and the current nbo are read from the view model on every emit, so each event
 * is handled against the state at the moment it arrives. Most dialog paths first mark the screen
 * as processing and then look for their tag on the router back stack, so a repeated event does not
 * add a second copy.
 */
package sk.o2.mojeo2.nbo.stories

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.conductor.changehandler.ClipRectChangeHandler
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.intent.openUrl
import sk.o2.mojeo2.base.PromotionItemBottomTabArgs
import sk.o2.mojeo2.base.PromotionItemsTab
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.main.BottomTabInfo
import sk.o2.mojeo2.nbo.BonusAlreadyActiveNboReactionException
import sk.o2.mojeo2.nbo.BonusAlreadyUsedNboReactionException
import sk.o2.mojeo2.nbo.IneligibleTariffNboReactionException
import sk.o2.mojeo2.nbo.Nbo.Campaign.Redirect.Academy
import sk.o2.mojeo2.nbo.Nbo.Campaign.Redirect.Link
import sk.o2.mojeo2.nbo.NboResponder
import sk.o2.mojeo2.nbo.gift.activationsuccess.GiftOfferingActivationSuccessDialogController
import sk.o2.mojeo2.nbo.gift.activebonus.GiftOfferingBonusAlreadyActiveDialogController
import sk.o2.mojeo2.nbo.gift.error.GiftOfferingErrorDialogController
import sk.o2.mojeo2.nbo.gift.error.GiftOfferingErrorType
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.nbo.AGREES
import sk.o2.nbo.Nbo
import sk.o2.nbo.NboReactionResponse
import sk.o2.nbo.NboReactionResponse.PromotionItem

/**
 * Holds no state of its own beyond the view model, so one instance can take any number of events
 * in sequence.
 */
internal class NboStoriesEventCollector(
    private val viewModel: NboStoriesViewModel,
) : FlowCollector<NboResponder.Event> {

    override suspend fun emit(value: NboResponder.Event) {
        val controller = viewModel.controller
        when (value) {
            is NboResponder.Event.NboReactionSuccess -> {
                val nboId = value.nboId
                val answerId = value.answerId
                val reactionResponse = value.reactionResponse

                val intentHelper = viewModel.intentHelper
                val nbo = viewModel.mutableState.value.nbo
                // A null nbo (not yet loaded) or one with a different id fails this check, and the
                // event is then dropped without any action.
                if (nbo?.id == nboId) {
                    // If the answer id is not among the loaded nbo's answers, emit returns
                    // silently with no navigation and no dialog.
                    val answer = nbo.answers.find { it.id == answerId } ?: return
                    when (reactionResponse) {
                        is PromotionItem -> {
                            // A campaign redirect takes priority: while a campaign is set, isUsed
                            // and promotionItemId are never consulted.
                            if (nbo.campaign != null) {
                                when (val redirect = nbo.campaign) {
                                    is Link -> {
                                        // A link opens outside the stories screen, which is then
                                        // closed.
                                        intentHelper.openUrl(redirect.url)
                                        controller.close()
                                    }
                                    is Academy -> {
                                        val url = redirect.url
                                        // The Academy branch does not close the controller here;
                                        // the view model is left to handle the URL.
                                        viewModel.downloadSecuredUrl(url)
                                    }
                                    null -> {}
                                }
                            } else if (reactionResponse.isUsed) {
                                controller.viewModel.setProcessing(true)
                                val router = controller.router
                                // Skip when the dialog is already on the back stack
                                val isAlreadyActive = router.backstack.any {
                                    it.tag() == "promotion_success_dialog"
                                }
                                if (!isAlreadyActive) {
                                    val dialog = GiftOfferingActivationSuccessDialogController()
                                    // Only this dialog and the bonus-already-active dialog are
                                    // given the stories controller as their target.
                                    dialog.targetController = controller
                                    router.B(
                                        buildTransaction(
                                            dialog,
                                            "promotion_success_dialog",
                                        ),
                                    )
                                }
                            } else {
                                val promotionItemId =
                                    PromotionItemId(reactionResponse.promotionItemId)
                                val router = controller.router
                                val registry = controller.controllerRegistryOf()
                                controller.controllerRegistryOf().resetStack()
                                // Replaces the whole stack with two entries: main on the promotion
                                // items tab showing GIFTS, with the item detail on top. Back from
                                // the detail therefore lands on the gifts list, and the stories
                                // screen leaves the stack. Both entries use clip-rect transitions.
                                router.setBackstack(
                                    listOf(
                                        toClipRectTransaction(
                                            registry.openMain(
                                                BottomTabInfo.PROMOTION_ITEMS,
                                                PromotionItemBottomTabArgs(PromotionItemsTab.GIFTS),
                                            ),
                                        ),
                                        toClipRectTransaction(
                                            controller.controllerRegistryOf().openPromotionItemDetail(promotionItemId),
                                        ),
                                    ),
                                    ClipRectChangeHandler(),
                                )
                            }
                        }
                        NboReactionResponse.Blank -> {
                            when {
                                // AGREES with no operation opens nbo.url, or the environment's
                                // default nbo URL when that is null, in an app-themed custom tab
                                // and then closes the screen.
                                answer.id == AGREES && nbo.operation == null -> {
                                    intentHelper.openCustomTab(
                                        nbo.url ?: viewModel.environmentConfig.defaultNboUrl(),
                                        withAppTheme = true,
                                    )
                                    controller.close()
                                }
                                // AGREES with ACTIVATE or CHANGE_TARIFF keeps the screen open in
                                // its processing state. The success dialog is added only if no
                                // entry with its tag is already present.
                                answer.id == AGREES && (nbo.operation == Nbo.Operation.ACTIVATE || nbo.operation == Nbo.Operation.CHANGE_TARIFF) -> {
                                    controller.viewModel.setProcessing(true)
                                    controller.router.showIfAbsent("nbo_success_dialog") {
                                        controller.createNboSuccessDialog()
                                    }
                                }
                                else -> {
                                    // Any other answer id, or AGREES with any other operation,
                                    // only closes the screen.
                                    controller.close()
                                }
                            }
                        }
                    }
                }
            }
            is NboResponder.Event.NboReactionError -> {
                // Unlike the success branch, errors are not checked against the loaded nbo or an
                // answer, so they are shown even before the state is loaded.
                val throwable = value.throwable
                when (throwable) {
                    is BonusAlreadyUsedNboReactionException -> {
                        // Processing is set before the back stack check, so it is set even when
                        // the dialog is already showing.
                        controller.viewModel.setProcessing(true)
                        val router = controller.router
                        val isAlreadyActive = router.backstack.any {
                            it.tag() == "already_used_dialog"
                        }
                        if (!isAlreadyActive) {
                            val dialog = GiftOfferingErrorDialogController(
                                type = GiftOfferingErrorType.BONUS_ALREADY_USED,
                            )
                            router.B(
                                buildTransaction(
                                    dialog,
                                    "already_used_dialog",
                                ),
                            )
                        }
                    }
                    is BonusAlreadyActiveNboReactionException -> {
                        // The gift type from the exception is passed unchanged into the dialog, so
                        // its content follows the rejected bonus.
                        val giftType = throwable.giftType
                        controller.viewModel.setProcessing(true)
                        val router = controller.router
                        val isAlreadyActive = router.backstack.any {
                            it.tag() == "bonus_already_activated_dialog"
                        }
                        if (!isAlreadyActive) {
                            val dialog = GiftOfferingBonusAlreadyActiveDialogController(
                                giftType = giftType,
                            )
                            dialog.targetController = controller
                            router.B(
                                buildTransaction(
                                    dialog,
                                    "bonus_already_activated_dialog",
                                ),
                            )
                        }
                    }
                    is IneligibleTariffNboReactionException -> {
                        // Same pattern as the other known errors: a generic error dialog with the
                        // INELIGIBLE_TARIFF type under its own tag.
                        controller.viewModel.setProcessing(true)
                        val router = controller.router
                        val isAlreadyActive = router.backstack.any {
                            it.tag() == "ineligible_tariff_dialog"
                        }
                        if (!isAlreadyActive) {
                            val dialog = GiftOfferingErrorDialogController(
                                type = GiftOfferingErrorType.INELIGIBLE_TARIFF,
                            )
                            router.B(
                                buildTransaction(
                                    dialog,
                                    "ineligible_tariff_dialog",
                                ),
                            )
                        }
                    }
                    else -> {
                        // Any other throwable falls back to a dialog built from the throwable,
                        // with this controller as its parent and trackOnCreate set to null.
                        controller.viewModel.setProcessing(true)
                        val router = controller.router
                        val isAlreadyActive = router.backstack.any {
                            it.tag() == "nbo_error_dialog"
                        }
                        if (!isAlreadyActive) {
                            val dialog = createFromThrowable(
                                null,
                                throwable = throwable,
                                trackOnCreate = null,
                                parentController = controller,
                            )
                            router.B(
                                buildTransaction(
                                    dialog,
                                    "nbo_error_dialog",
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
