package sk.o2.mojeo2.onboarding.login.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

/**
 * Dependency graph for the onboarding login screen.
 */
@ContributesTo(AppScope::class)
interface OnboardingLoginControllerGraph {
  /**
   * Contributed to AppScope, so the factory is reachable from the app-wide graph.
   */
  val onboardingLoginViewModelFactory: OnboardingLoginViewModelFactory
}
