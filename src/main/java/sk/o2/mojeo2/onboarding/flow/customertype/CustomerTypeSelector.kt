/*
 * Turns the customer type chosen during onboarding into the next navigation step. It reads the
 * current onboarding state once and requires a checkout session ID in it. For the first customer
 * type, it confirms the resident type with the summary repository and then saves the type. For the
 * second type, it only returns a result.
 */
package sk.o2.mojeo2.onboarding.flow.customertype

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.CustomerSummaryRepository

@Inject
public class CustomerTypeSelector(
    customerSummaryRepository: CustomerSummaryRepository,
    onboardingStateRepository: OnboardingStateRepository,
) {
    private val customerSummaryRepository: CustomerSummaryRepository

    private val onboardingStateRepository: OnboardingStateRepository

    init {
        this.customerSummaryRepository = customerSummaryRepository
        this.onboardingStateRepository = onboardingStateRepository
    }

    /**
     * Throws IllegalStateException when the stored state or its checkout session ID is null, and
     * it reads the session ID even for the second type, which does not use it.
     */
    public suspend fun selectCustomerType(customerType: OnboardingState.CustomerType): CustomerTypeSelectorResult {
        val onboardingState = onboardingStateRepository.state.first()
            ?: error("No onboarding state.")
        val checkoutSessionId = onboardingState.checkoutSessionId
            ?: error("No checkout session ID in onboarding state.")
        // Branches follow the declaration order of CustomerType.
        return when (customerType.ordinal) {
            0 -> {
                // The type is confirmed before customerType is stored, so a failed call leaves the
                // stored type unchanged.
                customerSummaryRepository.confirmResidentCustomerType(checkoutSessionId)
                onboardingStateRepository.setState { copy(customerType = customerType) }
                CustomerTypeSelectorResult.GO_TO_EMAIL_VERIFICATION
            }

            // Nothing is confirmed or stored for this type, and the result alone tells the caller
            // to move on to entrepreneur identification.
            1 -> CustomerTypeSelectorResult.GO_TO_ENTREPRENEUR_IDENTIFICATION

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Tells the caller which onboarding step follows the chosen customer type.
 */
enum class CustomerTypeSelectorResult {
    GO_TO_EMAIL_VERIFICATION,
    GO_TO_ENTREPRENEUR_IDENTIFICATION,
}
