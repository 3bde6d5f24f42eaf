/*
 * Marker module that Anvil contributes to the onboarding scope, recording
 * EsimPurchaseActivatorImpl as the origin of one non-multibinding binding at rank Int.MIN_VALUE.
 */
package sk.o2.mojeo2.onboarding.esim

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.onboarding.di.OnboardingScope

@Module
@ContributesTo(OnboardingScope::class)
@InternalBindingMarker(
  originClass = EsimPurchaseActivatorImpl::class,
  isMultibinding = false,
  rank = -2147483648
)
interface `EsimPurchaseActivatorImpl_EsimPurchaseActivator_OnboardingScope_BindingModule_cb11e064`
