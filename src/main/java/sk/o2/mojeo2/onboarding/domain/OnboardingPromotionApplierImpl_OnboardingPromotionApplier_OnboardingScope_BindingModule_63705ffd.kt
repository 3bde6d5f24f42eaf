/*
 * Dagger module contributed to the onboarding scope. Its Anvil marker ties it to
 * OnboardingPromotionApplierImpl as a non-multibinding contribution with rank Int.MIN_VALUE.
 */
package sk.o2.mojeo2.onboarding.domain

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Module

import sk.o2.onboarding.di.OnboardingScope

@Module
@ContributesTo(OnboardingScope::class)
@InternalBindingMarker(
    originClass = OnboardingPromotionApplierImpl::class,
    isMultibinding = false,
    rank = -2147483648,
)
interface OnboardingPromotionApplierImpl_OnboardingPromotionApplier_OnboardingScope_BindingModule_63705ffd
