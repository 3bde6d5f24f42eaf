/*
 * Confirms the signature with the entered one-time password while isProcessing is raised; on
 * success it replaces the whole back stack with the order payment or outro screen, and on failure
 * it shows an error dialog over the summary.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary

import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.text.Texts

internal fun ContractDocumentSummaryViewModel.signatureConfirmed(oneTimePassword: String) {
    launchInScope {
        val controller = controller

        updateState { copy(isProcessing = true) }

        // resultOf turns the call into Ok or NotOk, so a thrown failure lands in the error branch
        // instead of ending the coroutine.
        when (val outcome = resultOf { confirmer.confirmSignature(oneTimePassword) }) {
            is Ok -> {
                when (outcome.value) {
                    // setRoot replaces the back stack, so the summary is no longer beneath the
                    // next screen; every result other than GO_TO_PAYMENT opens the outro.
                    ContractDocumentsConfirmer.Result.GO_TO_PAYMENT -> controller.router.setRoot(controllerRegistryOf(controller).openOrderPayment().toClipRectTransaction())
                    else -> controller.router.setRoot(controllerRegistryOf(controller).openOutro().toClipRectTransaction())
                }
            }
            is NotOk -> {
                val throwable = outcome.exception
                controller.run {
                    // The tag check keeps repeated failures from stacking a second error dialog.
                    if (router.backstack.none { it.tag() == "contract_document_summary_error" }) {
                        val signatureErrorController = createFromThrowable(
                            title = Texts.getString(2131887086),
                            throwable = throwable,
                            target = controller,
                        )
                        router.pushController(signatureErrorController.buildTransaction(tag = "contract_document_summary_error"))
                    }
                }
            }
        }

        // Runs after both branches, so isProcessing is cleared on success as well as on failure.
        updateState { copy(isProcessing = false) }
    }
}
