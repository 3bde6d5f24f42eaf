/*
 * Picks the onboarding screen that follows the contacts step and the SIM type step. Both public
 * methods read the current onboarding state first. The contacts path also loads details for the
 * state's tariff. TV program group tariffs skip straight to the same SIM-type resolution that the
 * second method uses. That resolution asks the customer type resolver for the known-customer step
 * and, for email verification, checks the state's verification status. A missing state, tariff ID
 * or tariff details throws IllegalArgumentException.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerIdentificationStep
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeResolver
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.mojeo2.tariffdetails.tvProgramGroup

@ContributesBinding(OnboardingScope::class)
@Inject
class OnboardingNextStepResolverImpl(
    private val customerTypeResolver: CustomerTypeResolver,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
) : OnboardingNextStepResolver {

    override suspend fun resolveNextStepAfterEnteringContacts(): ContactsNextStep {
        val state = onboardingState(onboardingStateRepository)

        val tariffId = state.tariff?.id
            ?: throw IllegalArgumentException("Tariff ID in onboarding state not available.")
        // first() takes only the flow's first emission, so a null there throws at once instead of
        // waiting for details to arrive.
        val tariffDetails = tariffDetailsRepository.observeTariffDetails(tariffId).first()
            ?: throw IllegalArgumentException("Tariff details for Tariff ID $tariffId not available.")

        val selectedTransactionType = state.promo?.transactionType

        // TV tariffs bypass both SIM type and transaction type selection, so a promo's transaction
        // type only matters for other tariffs.
        return if (tariffDetails.groupId == tvProgramGroup) {
            ContactsNextStep.SkipSimTypeAndProceed(
                next = resolveNextSimTypeStep(state),
            )
        } else {
            // A promo that already fixes the transaction type lets the flow skip that selection
            // and carry the type forward.
            if (selectedTransactionType != null) {
                ContactsNextStep.SkipTransactionTypeSelection(selectedTransactionType)
            } else {
                ContactsNextStep.ProceedToTransactionTypeSelection
            }
        }
    }

    override suspend fun resolveNextStepAfterSelectingSimType(): SimTypeNextStep {
        val state = onboardingState(onboardingStateRepository)
        return resolveNextSimTypeStep(state)
    }

    /**
     * Maps the resolver's steps one-to-one, except VERIFY_EMAIL, which splits into document type
     * selection or email verification depending on the stored status.
     */
    private suspend fun resolveNextSimTypeStep(
        state: OnboardingState,
    ): SimTypeNextStep = when (customerTypeResolver.resolveKnownCustomer()) {
        CustomerIdentificationStep.CUSTOMER_TYPE_SELECTION -> SimTypeNextStep.CUSTOMER_TYPE_SELECTION
        CustomerIdentificationStep.ENTER_ENTREPRENEUR_CUSTOMER_DETAILS ->
            SimTypeNextStep.ENTREPRENEUR_CUSTOMER_DETAILS
        CustomerIdentificationStep.VERIFY_EMAIL -> {
            // Only a verified email advances; not started, not verified and a blank email all stay
            // on email verification.
            when (state.emailVerificationStatus) {
                EmailVerificationStatus.VERIFIED,
                EmailVerificationStatus.VERIFIED_INTERNALLY -> SimTypeNextStep.DOCUMENT_TYPE_SELECTION
                null,
                EmailVerificationStatus.NOT_VERIFIED,
                EmailVerificationStatus.BLANK_EMAIL -> SimTypeNextStep.EMAIL_VERIFICATION
            }
        }
    }
}

// Current onboarding state; it must already exist at this point of the flow.
private suspend fun onboardingState(repository: OnboardingStateRepository): OnboardingState =
    repository.state.first()
        ?: throw IllegalArgumentException("Onboarding state not available.")
