/*
 * Marker module that Anvil contributes to the onboarding scope, recording
 * FaceRecoCheckpointSetterImpl as the origin of one non-multibinding binding at rank
 * Int.MIN_VALUE, the lowest Int value.
 */
package sk.o2.mojeo2.onboarding.facereco

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.onboarding.di.OnboardingScope

@Module
@ContributesTo(OnboardingScope::class)
@InternalBindingMarker(
  originClass = FaceRecoCheckpointSetterImpl::class,
  isMultibinding = false,
  rank = -2147483648
)
interface `FaceRecoCheckpointSetterImpl_FaceRecoCheckpointSetter_OnboardingScope_BindingModule_f01a07c3`
