/*
 * Confirms the selected SIM type and navigates to the next onboarding screen. The UI choice is
 * mapped to the domain SimType and sent to the eSIM purchase activator, and then the next step is
 * resolved. On success the router goes to the matching controller, and on failure an error dialog
 * is shown. Loading is cleared afterwards in both cases.
 */
package sk.o2.mojeo2.onboarding.flow.simtype

import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.onboarding.SimType
import sk.o2.mojeo2.onboarding.domain.SimTypeNextStep
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.EntrepreneurDetailsController

internal suspend fun ChooseSimTypeViewModel.doConfirm() {
    // The selection is read once before any suspending work, so a later state change cannot alter
    // what gets confirmed.
    val selectedSimType = state.value.simType

    val result =
        resultOf {
            // Both calls run in sequence inside one resultOf block. If confirmSimType throws, the
            // resolver is skipped and the outcome arrives as NotOk carrying the exception.
            esimPurchaseActivator.confirmSimType(
                when (selectedSimType) {
                    ChooseSimTypeViewModel.State.SimType.ESIM -> SimType.ESIM
                    ChooseSimTypeViewModel.State.SimType.PHYSICAL_SIM -> SimType.PHYSICAL_SIM
                },
            )
            // The block's value is this step, and the Ok branch switches over it to choose the
            // navigation.
            onboardingNextStepResolver.resolveNextStepAfterSelectingSimType()
        }

    when (result) {
        is Ok -> when (result.value) {
            SimTypeNextStep.CUSTOMER_TYPE_SELECTION -> controller.router.pushController(CustomerTypeController().toClipRectTransaction())
            SimTypeNextStep.ENTREPRENEUR_CUSTOMER_DETAILS -> controller.router.pushController(EntrepreneurDetailsController().toClipRectTransaction())
            // Email verification and document type selection replace the back stack via setRoot,
            // while customer type and entrepreneur details are pushed, so back returns here.
            SimTypeNextStep.EMAIL_VERIFICATION -> controller.router.setRoot(controller.controllerRegistryOf().openOnboardingEmailVerification().toClipRectTransaction())
            SimTypeNextStep.DOCUMENT_TYPE_SELECTION -> controller.router.setRoot(controller.controllerRegistryOf().openDocumentTypeSelection().toClipRectTransaction())
        }
        is NotOk -> controller.showErrorDialog(result.exception.toErrorDetails())
    }

    // Reached after both success and error, so loading is always cleared.
    updateState {
        copy(isLoading = false)
    }
}
