package sk.o2.mojeo2.onboarding.auth.di

import com.squareup.anvil.annotations.ContributesTo
import onboardingscope.OnboardingScope
import scoping.ScopedItem

/**
 * Exposes the ScopedItem set bound in OnboardingScope through that scope's component.
 */
@ContributesTo(OnboardingScope::class)
interface OnboardingScopedComponent {
  val scoped: Set<ScopedItem>
}
