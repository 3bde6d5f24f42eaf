/*
 * Injectable holder of the dependencies that the face capture instructions view model needs,
 * except the intent helper and controller, which the caller supplies. It builds nothing itself.
 */
package sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.url.UrlDaoImpl

@Inject
public class FaceCaptureInstructionsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val logger: OnboardingAnalyticsLogger,
    val urlDao: UrlDaoImpl,
)
