/*
 * Empty Anvil module merged into OnboardingScope components; its marker records
 * FaceRecoExpirationLogouterImpl as the origin of a single, non-multibinding binding with rank
 * Int.MIN_VALUE, the lowest possible.
 */
package sk.o2.mojeo2.onboarding.auth

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.onboarding.di.OnboardingScope

@Module
@InternalBindingMarker(
  originClass = FaceRecoExpirationLogouterImpl::class,
  rank = Int.MIN_VALUE,
  isMultibinding = false,
)
@ContributesTo(
  scope = OnboardingScope::class,
)
interface FaceRecoExpirationLogouterImpl_FaceRecoExpirationLogouter_OnboardingScope_BindingModule_e0570db0
