/*
 * An empty Dagger module that Anvil adds to OnboardingScope components, tagged with
 * FaceRecoStarterImpl as its origin class, not as a multibinding, at rank Int.MIN_VALUE.
 */
package sk.o2.facereco

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(scope = OnboardingScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = FaceRecoStarterImpl::class, rank =
    Int.MIN_VALUE)
@Module
interface FaceRecoStarterImpl_FaceRecoStarter_OnboardingScope_BindingModule_54802221
