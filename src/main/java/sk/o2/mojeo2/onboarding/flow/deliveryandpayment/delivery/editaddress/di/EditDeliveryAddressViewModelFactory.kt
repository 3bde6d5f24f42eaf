/*
 * Holds the dependencies that the edit-delivery-address view model needs: dispatchers, onboarding
 * state, address saving, address autocompletion and analytics logging. Metro fills them in by
 * constructor injection.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressAutoCompleter
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.DeliveryAddressSaver

/**
 * Every property is public, so code holding the factory can read each dependency directly.
 */
@Inject
class EditDeliveryAddressViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val deliveryAddressSaver: DeliveryAddressSaver,
    val addressAutoCompleter: AddressAutoCompleter,
    val logger: OnboardingAnalyticsLogger
)
