/*
 * Bundles the injected dependencies an entrepreneur edit-details view model needs. It builds
 * nothing itself. Every dependency is a public property that the caller reads and passes on when
 * it creates the view model.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.OnboardingStorageHelper
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressAutoCompleter
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurAttachmentHandler
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurDetailsSaver

/**
 * Metro builds this through its constructor, so all seven parameter types must be bindable in the
 * graph the factory is resolved from.
 */
@Inject
class EntrepreneurEditDetailsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val filesHelper: OnboardingStorageHelper,
    val attachmentHandler: EntrepreneurAttachmentHandler,
    val addressAutoCompleter: AddressAutoCompleter,
    val logger: OnboardingAnalyticsLogger,
    val onboardingStateRepository: OnboardingStateRepository,
    val detailsSaver: EntrepreneurDetailsSaver,
)
