/*
 * A member-less Dagger module contributed to OnboardingScope, whose Anvil marker records
 * OnboardingPromotionRemoverImpl as origin of a single, non-multibinding contribution at rank
 * Integer.MIN_VALUE.
 */
package sk.o2.mojeo2.onboarding.promotion

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.onboarding.di.OnboardingScope

@dagger.Module
@ContributesTo(scope = OnboardingScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = OnboardingPromotionRemoverImpl::class, rank = Integer.MIN_VALUE)
internal interface OnboardingPromotionRemoverImpl_OnboardingPromotionRemover_OnboardingScope_BindingModule_c1461a6f
