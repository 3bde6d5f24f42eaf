/*
 * Bundles the dependencies for the contact-data view model, including email checks, saving,
 * analytics, next-step resolution and environment configuration. It has no logic of its own. Metro
 * builds it through the injected constructor, and the graph exposes it to callers. A caller then
 * passes its public fields into the view model's constructor, so each new dependency needs a new
 * field here.
 */
package sk.o2.mojeo2.onboarding.contactdata.di

import dev.zacsweers.metro.Inject
import sk.o2.base.EnvironmentConfig
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.emailverification.domain.EmailDomainVerifierImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.contactdata.ContactDataSaver
import sk.o2.mojeo2.onboarding.domain.EmailVerifier
import sk.o2.mojeo2.onboarding.domain.OnboardingNextStepResolverImpl
import sk.o2.mojeo2.onboarding.domain.OnboardingUserDataProviderImpl

/**
 * Several fields use concrete implementation types rather than interfaces, so the graph must be
 * able to provide those exact classes.
 */
@Inject
internal class ContactDataViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val onboardingUserDataProvider: OnboardingUserDataProviderImpl,
    val emailVerifier: EmailVerifier,
    val emailDomainVerifier: EmailDomainVerifierImpl,
    val analyticsLogger: OnboardingAnalyticsLogger,
    val contactDataSaver: ContactDataSaver,
    val nextStepResolver: OnboardingNextStepResolverImpl,
    val environmentConfig: EnvironmentConfig,
)
