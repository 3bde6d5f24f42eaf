/*
 * Holds the injected dispatcher provider and onboarding analytics logger, so that a picker dialog
 * can pass them into its view model.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

@Inject
class AttachmentTypePickerViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val logger: OnboardingAnalyticsLogger,
)
