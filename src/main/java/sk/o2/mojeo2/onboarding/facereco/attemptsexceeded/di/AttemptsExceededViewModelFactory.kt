/*
 * Injectable holder of graph-provided dependencies for AttemptsExceededViewModel; it builds
 * nothing itself, so the caller must still supply the intent helper and controller the view model
 * requires.
 */
package sk.o2.mojeo2.onboarding.facereco.attemptsexceeded.di

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.url.UrlDaoImpl

@Inject
class AttemptsExceededViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val analyticsLogger: OnboardingAnalyticsLogger,
    val urlDao: UrlDaoImpl,
)
