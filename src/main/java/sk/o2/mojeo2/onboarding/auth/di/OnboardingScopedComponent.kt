package sk.o2.mojeo2.onboarding.auth.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope
import sk.o2.scoped.Scoped

/**
 * Exposes the Scoped set bound in OnboardingScope through that scope's component.
 */
@ContributesTo(OnboardingScope::class)
interface OnboardingScopedComponent {
  val scoped: Set<Scoped>
}
