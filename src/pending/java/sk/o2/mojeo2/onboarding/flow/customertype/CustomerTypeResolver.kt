package sk.o2.mojeo2.onboarding.flow.customertype

import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.OnboardingCustomer
import sk.o2.mojeo2.onboarding.domain.OnboardingUserDataProviderImpl

@Inject
class CustomerTypeResolver(
  private val userDataProvider: OnboardingUserDataProviderImpl,
  private val stateRepository: OnboardingStateRepository,
) {

  /**
   * NEW and COMPANY leave the onboarding state untouched and lead to type selection. RESIDENT and
   * ENTREPRENEUR write the customer into the state before returning their step.
   */
  suspend fun resolveKnownCustomer(): CustomerIdentificationStep {
    return when (val customer = userDataProvider.fetchCustomerInfo()) {
      is OnboardingCustomer.NEW,
      OnboardingCustomer.COMPANY,
      -> CustomerIdentificationStep.CUSTOMER_TYPE_SELECTION

      is OnboardingCustomer.RESIDENT -> {
        stateRepository.setState {
          copy(customer = OnboardingState.Customer.RESIDENT)
        }
        CustomerIdentificationStep.SKIP_CUSTOMER_TYPE_SELECTION
      }

      is OnboardingCustomer.ENTREPRENEUR -> {
        stateRepository.setState {
          copy(
            customer = OnboardingState.Customer.ENTREPRENEUR,
            entrepreneurType = OnboardingState.EntrepreneurType.NEW,
            entrepreneurDetails = entrepreneurDetails?.copy(firmIdentificationNumber = customer.firmIdentificationNumber),
          )
        }
        CustomerIdentificationStep.ENTREPRENEUR_CUSTOMER_DETAILS
      }
    }
  }
}
