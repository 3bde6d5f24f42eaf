/*
 * Declares an empty Dagger module interface that Anvil contributes to OnboardingScope; its marker
 * names FaceRecoApiClientImpl as the origin class of a single, non-multibinding binding.
 */
package sk.o2.facereco.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.onboarding.di.OnboardingScope

@Module
@ContributesTo(OnboardingScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = FaceRecoApiClientImpl::class, rank = -2147483648)
public interface FaceRecoApiClientImpl_FaceRecoApiClient_OnboardingScope_BindingModule_08926d76
