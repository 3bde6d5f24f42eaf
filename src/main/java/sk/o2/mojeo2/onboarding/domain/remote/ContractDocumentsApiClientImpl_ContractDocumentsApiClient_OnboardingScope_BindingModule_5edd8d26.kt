/*
 * Places an empty Dagger module in OnboardingScope, and its marker names
 * ContractDocumentsApiClientImpl as the origin class of one contribution that is not a
 * multibinding.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(
  scope = OnboardingScope::class,
)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = ContractDocumentsApiClientImpl::class,
  rank = -2147483648,
)
@Module
public interface ContractDocumentsApiClientImpl_ContractDocumentsApiClient_OnboardingScope_BindingModule_5edd8d26
