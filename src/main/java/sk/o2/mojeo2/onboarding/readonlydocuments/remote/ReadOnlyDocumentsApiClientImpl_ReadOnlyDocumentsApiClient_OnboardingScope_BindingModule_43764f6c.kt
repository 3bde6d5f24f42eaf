/*
 * Empty Dagger module that Anvil contributes to the onboarding scope. Its marker records a single,
 * non-multibinding binding that comes from ReadOnlyDocumentsApiClientImpl, ranked at
 * Int.MIN_VALUE, the lowest value an Int can hold.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.onboarding.di.OnboardingScope

@Module
@ContributesTo(scope = OnboardingScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = ReadOnlyDocumentsApiClientImpl::class,
    rank = Int.MIN_VALUE
)
interface ReadOnlyDocumentsApiClientImpl_ReadOnlyDocumentsApiClient_OnboardingScope_BindingModule_43764f6c {
}
