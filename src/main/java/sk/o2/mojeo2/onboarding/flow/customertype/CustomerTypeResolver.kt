package sk.o2.mojeo2.onboarding.flow.customertype

import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.OnboardingCustomer
import sk.o2.mojeo2.onboarding.domain.OnboardingUserDataProvider

@Inject
class CustomerTypeResolver(
  private val userDataProvider: OnboardingUserDataProvider,
  private val stateRepository: OnboardingStateRepository,
) {

  /**
   * NEW and COMPANY leave the onboarding state untouched and lead to type selection. RESIDENT and
   * ENTREPRENEUR write the customer into the state before returning their step: a resident goes
   * on to verify the email, an entrepreneur to the entrepreneur details.
   */
  suspend fun resolveKnownCustomer(): CustomerIdentificationStep {
    return when (val customer = userDataProvider.fetchCustomerInfo()) {
      OnboardingCustomer.NEW,
      OnboardingCustomer.COMPANY,
      -> CustomerIdentificationStep.CUSTOMER_TYPE_SELECTION

      OnboardingCustomer.RESIDENT -> {
        stateRepository.setState {
          copy(customerType = OnboardingState.CustomerType.RESIDENT)
        }
        CustomerIdentificationStep.VERIFY_EMAIL
      }

      is OnboardingCustomer.ENTREPRENEUR -> {
        stateRepository.setState {
          copy(
            customerType = OnboardingState.CustomerType.ENTREPRENEUR,
            entrepreneur = customer.data,
          )
        }
        CustomerIdentificationStep.ENTER_ENTREPRENEUR_CUSTOMER_DETAILS
      }
    }
  }
}

/**
 * What the customer known to the checkout still has to do: choose a customer type, fill in the
 * entrepreneur details, or go straight on to verify the email.
 */
enum class CustomerIdentificationStep {
  CUSTOMER_TYPE_SELECTION,
  ENTER_ENTREPRENEUR_CUSTOMER_DETAILS,
  VERIFY_EMAIL,
}
