/*
 * Maps each onboarding checkpoint to a freshly built Compose controller for that step of the
 * purchase flow. The mapping keys on the enum ordinal, not on constant names, so it depends on the
 * exact order of the constants in OnboardingState.Checkpoint. Every call creates a new controller
 * instance, and nothing is cached or reused between calls.
 */
package sk.o2.mojeo2

import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.contactdata.ContactDataController
import sk.o2.mojeo2.onboarding.contactdata.disclaimer.DisclaimerController
import sk.o2.mojeo2.onboarding.documenttypeselection.DocumentTypeSelectionController
import sk.o2.mojeo2.onboarding.emailverification.EmailVerificationController
import sk.o2.mojeo2.onboarding.facereco.attemptsexceeded.AttemptsExceededController
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.BiometricCheckController
import sk.o2.mojeo2.onboarding.facereco.documentcapture.DocumentCaptureController
import sk.o2.mojeo2.onboarding.facereco.documentreview.DocumentReviewController
import sk.o2.mojeo2.onboarding.facereco.facecapture.FaceCaptureController
import sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions.FaceCaptureInstructionsController
import sk.o2.mojeo2.onboarding.facereco.livenesscheck.LivenessCheckController
import sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions.LivenessCheckInstructionsController
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.ContractDocumentsController
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.ContractDocumentSummaryController
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeController
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.DeliveryMethodsController
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.PaymentMethodsController
import sk.o2.mojeo2.onboarding.flow.deposit.DepositController
import sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeController
import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryController
import sk.o2.mojeo2.onboarding.outro.OutroController
import sk.o2.mojeo2.onboarding.payment.OrderPaymentController
import sk.o2.mojeo2.onboarding.readonlydocuments.list.ReadOnlyDocumentsController
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionController

// Checkpoints are matched in their declaration order.
internal fun OnboardingState.Checkpoint.toController(): BaseComposeController<*, *> = when (ordinal) {
    // Ordinal 0 is the first declared constant, so ordinal 7 yields a new
    // DocumentCaptureController. Inserting, removing or reordering Checkpoint constants shifts
    // every branch below to a different screen, and the compiler does not flag it.
    0 -> TariffSelectionController()
    1 -> DisclaimerController()
    2 -> ContactDataController()
    3 -> ChooseSimTypeController()
    4 -> CustomerTypeController()
    5 -> EmailVerificationController()
    6 -> DocumentTypeSelectionController()
    7 -> DocumentCaptureController()
    8 -> DocumentReviewController()
    9 -> FaceCaptureInstructionsController()
    10 -> FaceCaptureController()
    11 -> LivenessCheckInstructionsController()
    12 -> LivenessCheckController()
    13 -> BiometricCheckController()
    14 -> AttemptsExceededController()
    15 -> DepositController()
    16 -> DeliveryMethodsController()
    17 -> PaymentMethodsController()
    18 -> OrderSummaryController()
    19 -> ContractDocumentsController()
    20 -> ReadOnlyDocumentsController()
    21 -> ContractDocumentSummaryController()
    22 -> OrderPaymentController()
    // Ordinal 23 is the last mapped step. An ordinal above 23, such as a constant appended to the
    // enum, falls to the else branch and throws NoWhenBranchMatchedException at runtime.
    23 -> OutroController()
    else -> throw NoWhenBranchMatchedException()
}
