/*
 * Picks one small state transformation or callback by caseIndex, which is fixed at construction,
 * and applies it to the untyped value. Most cases cast value to a screen's State and return a copy
 * with a processing flag set or cleared. Cases 2 and 3 call value as a callback with the table
 * name, 4–6 return Unit, 20–22 build a fade transition, and 23 drops the buy-out on
 * OnboardingState. The caller must pass the type that its case casts to.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import sk.o2.mojeo2.onboarding.BuyOut
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.emailverification.EmailVerificationViewModel
import sk.o2.mojeo2.onboarding.emailverification.editemail.EditEmailDialogViewModel
import sk.o2.mojeo2.onboarding.exit.callmeback.ExitCallMeBackViewModel
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.BiometricCheckViewModel
import sk.o2.mojeo2.onboarding.flow.buyout.BuyOutViewModel
import sk.o2.mojeo2.onboarding.flow.contractdocuments.detail.ContractDocumentDetailViewModel

// Shared state updates and callbacks of several screens, selected by caseIndex
class ScreenStateUpdater(private val caseIndex: Int) : (Any?) -> Any? {
    /**
     * A value of the wrong type, or null, throws at the cast in every case except 4–6 and 20–22,
     * which never read value.
     */
    override fun invoke(value: Any?): Any? {
        return when(caseIndex) {
            // Case 0 sets and case 1 clears isProcessing on DocumentTypeSelectionViewModel.State;
            // copy leaves every other field as it was.
            0 -> {
                (value as DocumentTypeSelectionViewModel.State).copy(isProcessing = true)
            }
            1 -> {
                (value as DocumentTypeSelectionViewModel.State).copy(isProcessing = false)
            }
            // The callback receives faceRecoEligibleDocument, the same name that deleteAll and
            // insert emit. Unit is returned explicitly so that the branch has a value.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = value as (String) -> Unit
                lambda("faceRecoEligibleDocument")
                Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = value as (String) -> Unit
                lambda("faceRecoEligibleDocument")
                Unit
            }
            4 -> {
                Unit
            }
            5 -> {
                Unit
            }
            6 -> {
                Unit
            }
            // Cases 7 and 9 set the flag, and 8, 10 and 11 clear it, so different indexes give
            // identical results.
            7 -> {
                (value as EmailVerificationViewModel.State).copy(isProcessing = true)
            }
            8 -> {
                (value as EmailVerificationViewModel.State).copy(isProcessing = false)
            }
            9 -> {
                (value as EmailVerificationViewModel.State).copy(isProcessing = true)
            }
            10 -> {
                (value as EmailVerificationViewModel.State).copy(isProcessing = false)
            }
            11 -> {
                (value as EmailVerificationViewModel.State).copy(isProcessing = false)
            }
            12 -> {
                (value as EditEmailDialogViewModel.State).copy(isProcessing = true)
            }
            13 -> {
                (value as EditEmailDialogViewModel.State).copy(isProcessing = false)
            }
            14 -> {
                (value as EditEmailDialogViewModel.State).copy(isProcessing = false)
            }
            15 -> {
                (value as EditEmailDialogViewModel.State).copy(isProcessing = false)
            }
            // Both 16 and 17 also reset errorDetails to null, which clears an earlier error
            // whether processing starts or stops.
            16 -> {
                (value as ExitCallMeBackViewModel.State).copy(isProcessing = true, errorDetails = null)
            }
            17 -> {
                (value as ExitCallMeBackViewModel.State).copy(isProcessing = false, errorDetails = null)
            }
            18 -> {
                (value as BiometricCheckViewModel.State).copy(isConfirmingCustomerInfo = true)
            }
            19 -> {
                (value as BiometricCheckViewModel.State).copy(isConfirmingCustomerInfo = false)
            }
            // Each call builds a new ContentTransform in which incoming content fades in while
            // outgoing content fades out at the same time.
            20 -> {
                fadeIn() togetherWith fadeOut()
            }
            21 -> {
                fadeIn() togetherWith fadeOut()
            }
            22 -> {
                fadeIn() togetherWith fadeOut()
            }
            23 -> {
                // Returns a copy with buyOut set to BuyOut.Without, whatever it held before.
                val state = value as OnboardingState
                state.copy(buyOut = BuyOut.Without)
            }
            24 -> {
                (value as BuyOutViewModel.State).copy(isProcessing = true)
            }
            25 -> {
                (value as BuyOutViewModel.State).copy(isProcessing = false)
            }
            26 -> {
                (value as ContractDocumentDetailViewModel.State).copy(isAgreeProcessing = true)
            }
            27 -> {
                (value as ContractDocumentDetailViewModel.State).copy(isAgreeProcessing = false)
            }
            // Case 28 sets isDisagreeProcessing. The else branch clears it and catches every other
            // index, so 29 and -1 both clear that flag.
            28 -> {
                (value as ContractDocumentDetailViewModel.State).copy(isDisagreeProcessing = true)
            }
            else -> (value as ContractDocumentDetailViewModel.State).copy(isDisagreeProcessing = false)
        }
    }
}
