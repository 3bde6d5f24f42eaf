/*
 * Empty Anvil module merged into OnboardingScope components; its marker names
 * FirebaseAppInstanceIdProviderImpl as the origin of a single, non-multibinding binding at the
 * lowest possible rank.
 */
package sk.o2.mojeo2.onboarding.appinstanceid

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.onboarding.di.OnboardingScope

@Module
@InternalBindingMarker(
  originClass = FirebaseAppInstanceIdProviderImpl::class,
  rank = Int.MIN_VALUE,
  isMultibinding = false,
)
@ContributesTo(
  scope = OnboardingScope::class,
)
interface FirebaseAppInstanceIdProviderImpl_FirebaseAppInstanceIdProvider_OnboardingScope_BindingModule_ce2d370e
