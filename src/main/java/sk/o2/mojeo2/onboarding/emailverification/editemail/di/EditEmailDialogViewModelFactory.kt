/*
 * Gathers, through constructor injection, every collaborator an edit-email view model needs into
 * one holder with public properties, so a single graph accessor can supply them all instead of
 * each being resolved separately.
 */
package sk.o2.mojeo2.onboarding.emailverification.editemail.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.emailverification.domain.EmailDomainVerifierImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.EmailVerifier
import sk.o2.mojeo2.onboarding.emailverification.EmailUpdater

@Inject
internal class EditEmailDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val emailVerifier: EmailVerifier,
    val emailUpdater: EmailUpdater,
    val emailDomainVerifier: EmailDomainVerifierImpl,
    val logger: OnboardingAnalyticsLogger,
)
