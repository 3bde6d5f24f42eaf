/*
 * Confirms the customer's details for the checkout and chooses the next onboarding step. It reads
 * the current onboarding state and face-reco state, then calls the resident or entrepreneur
 * confirmation of CustomerSummaryRepository for the stored customer type. The returned price
 * summary is written back into the onboarding state. Whether that summary yields a deposit decides
 * the result. Missing state, customer type or entrepreneur data ends the call with an
 * IllegalStateException.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.FaceRecoStateDao
import sk.o2.mojeo2.onboarding.CheckoutPriceSummary
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.flow.contractdocuments.detail.ContractDocumentOpener

@Inject
@ContributesBinding(OnboardingScope::class)
public class CustomerInfoConfirmerImpl(
    dispatcherProvider: DispatcherProviderImpl,
    private val customerSummaryRepository: CustomerSummaryRepository,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val faceRecoStateDao: FaceRecoStateDao,
    private val contractDocumentOpener: ContractDocumentOpener,
) : CustomerInfoConfirmer {

    override suspend fun confirmCustomerInfo(): CustomerInfoConfirmer.Result = withContext(Dispatchers.IO) {
        // first() takes the state as it is now rather than waiting for changes. A null state stops
        // everything before any remote call.
        val onboardingState = onboardingStateRepository.state.first()
            ?: error("No onboarding state.")

        val customerType = onboardingState.customerType
            ?: error("No selected customer type.")

        // The contract document opener is told the identity is confirmed before the customer info
        // is sent. The value wrapped by resultOf is dropped.
        resultOf { contractDocumentOpener.identityConfirmed() }

        val (checkoutSessionId, contact, emailToken, faceRecoState) =
            extractSigningArgs(onboardingState, faceRecoStateDao.observeState().first())

        // The when covers both customer types. Only the entrepreneur branch needs the filled
        // entrepreneur data.
        val priceSummary: CheckoutPriceSummary = when (customerType) {
            OnboardingState.CustomerType.ENTREPRENEUR -> customerSummaryRepository.confirmEntrepreneurCustomerInfo(
                sessionId = checkoutSessionId,
                contact = contact,
                verificationToken = emailToken.value,
                transactionId = faceRecoState.transactionId.value,
                contractId = faceRecoState.contractId?.value,
                entrepreneur = onboardingState.entrepreneur as? Entrepreneur.Filled
                    ?: error("No filled entrepreneur data"),
            )

            OnboardingState.CustomerType.RESIDENT -> customerSummaryRepository.confirmResidentCustomerInfo(
                sessionId = checkoutSessionId,
                contact = contact,
                verificationToken = emailToken.value,
                transactionId = faceRecoState.transactionId.value,
                contractId = faceRecoState.contractId?.value,
            )
        }

        // The price summary is stored before the result is returned, so the next screen can read
        // it from the onboarding state.
        onboardingStateRepository.setState { copy(priceSummary = priceSummary) }

        val depositOutlet = priceSummary.toDeposit()

        // A null deposit from the price summary leads to product selection. Any other value leads
        // to the deposit step.
        when (depositOutlet) {
            null -> CustomerInfoConfirmer.Result.GO_TO_PRODUCT_LIST_SELECTION
            else -> CustomerInfoConfirmer.Result.GO_TO_DEPOSIT
        }
    }
}
