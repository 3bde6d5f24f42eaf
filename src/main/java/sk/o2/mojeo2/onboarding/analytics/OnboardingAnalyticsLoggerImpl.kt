/*
 * Sends onboarding screen views and events to Analytics and attaches onboarding state params to
 * each one. setup launches a collector on the scope that copies every emitted OnboardingState into
 * a field, so tracking calls read it without suspending. Until the first emission, the params are
 * built from null. Face recognition screens go through the same trackScreen path.
 */
package sk.o2.mojeo2.onboarding.analytics

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.facereco.FaceRecoLogger
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped

/**
 * A single app-wide instance, also registered in the Scoped set and bound as FaceRecoLogger.
 */
@SingleIn(AppScope::class)
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
@ContributesBinding(AppScope::class, binding = binding<OnboardingAnalyticsLogger>())
@ContributesBinding(AppScope::class, binding = binding<FaceRecoLogger>())
@Inject
class OnboardingAnalyticsLoggerImpl(
    dispatcherProvider: DispatcherProvider,
    private val analytics: Analytics,
    private val onboardingStateRepository: OnboardingStateRepository,
) : BaseScoped(dispatcherProvider.io), OnboardingAnalyticsLogger, FaceRecoLogger {

    /**
     * Written by the collector coroutine on the io dispatcher and read by tracking calls from any
     * thread, so the field is volatile.
     */
    @Volatile
    private var cachedState: OnboardingState? = null

    // Keeps the latest onboarding state for the properties attached to each event
    override fun setup() {
        scope.launch { onboardingStateRepository.state.collect { cachedState = it } }
    }

    override fun trackScreen(screen: String) {
        // Every screen view passes the fixed "digital_onboarding" as the second argument and adds
        // the cached state params.
        analytics.trackScreen(screen, "digital_onboarding") { confirmActivationState() }
    }

    override fun trackEvent(name: String, properties: Analytics.Params.() -> Unit) {
        analytics.trackEvent(name) {
            confirmActivationState()
            // The caller's properties run after the onboarding params have been added.
            properties()
        }
    }

    private fun Analytics.Params.confirmActivationState() {
        addOnboardingParams(cachedState)
    }

    override fun logFaceRecoScreen(screen: FaceRecoLogger.Screen) {
        // Screens are matched by their declaration order in FaceRecoLogger.Screen
        val name = when (screen.ordinal) {
            // Ordinals 0 to 3 map to fixed Slovak screen titles. Any other ordinal throws
            // NoWhenBranchMatchedException, so nothing is tracked for it.
            0 -> "Overenie identity - skenovanie dokumentu"
            1 -> "Vaše údaje"
            2 -> "Overenie identity - tvár"
            3 -> "Overenie identity - živosť"
            else -> throw NoWhenBranchMatchedException()
        }
        trackScreen(name)
    }
}
