/*
 * Confirms an entrepreneur identification number for the current checkout session and routes the
 * onboarding flow based on the result. It reads the session id from the onboarding state and asks
 * the customer summary repository for entrepreneur data. It stores either the returned
 * entrepreneur or a blank one in the onboarding state. It then closes the dialog and pushes the
 * next screen on the dialog's router.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber

import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.CustomerSummaryRepository
import sk.o2.mojeo2.onboarding.domain.EntrepreneurDataNotFoundException
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.EntrepreneurDetailsController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsController

class EntrepreneurIdentificationNumberConfirmer(
    val customerSummaryRepository: CustomerSummaryRepository,
    val onboardingStateRepository: OnboardingStateRepository,

    val dialogController: EntrepreneurIdentificationNumberDialogController,
) {
    suspend fun confirmIdentificationNumber(ico: Entrepreneur.Ico) {
        // first() takes the current state snapshot; a null state or a null session id both end in
        // the checkNotNull below, which throws IllegalStateException.
        val checkoutSessionId = onboardingStateRepository.state.first()?.checkoutSessionId
        checkNotNull(checkoutSessionId) { "No checkout session ID in onboarding state." }

        // Only the not-found case is turned into a Blank entrepreneur with no attachments. Any
        // other exception propagates to the caller, and the onboarding state is then left
        // unchanged.
        val entrepreneur = try {
            customerSummaryRepository.confirmEntrepreneurCustomerType(checkoutSessionId, ico.value)
        } catch (ex: EntrepreneurDataNotFoundException) {
            // No data found, customer needs to fill out the details form
            Entrepreneur.Blank(ico = ico, attachments = null)
        }

        // The state is written before any navigation, so the customer type and entrepreneur are
        // already stored when the next controller is created.
        onboardingStateRepository.setState {
            copy(customerType = OnboardingState.CustomerType.ENTREPRENEUR, entrepreneur = entrepreneur)
        }

        // A Blank entrepreneur leads to the edit-details form to be filled in, and a Filled one
        // leads to the details screen.
        when (entrepreneur) {
            is Entrepreneur.Blank -> {
                // The sheet is dismissed before the push, in both branches.
                dialogController.dismissInternal()
                dialogController.router.pushController(EntrepreneurEditDetailsController().toClipRectTransaction())
            }

            is Entrepreneur.Filled -> {
                dialogController.dismissInternal()
                dialogController.router.pushController(EntrepreneurDetailsController().toClipRectTransaction())
            }
        }
    }

}
