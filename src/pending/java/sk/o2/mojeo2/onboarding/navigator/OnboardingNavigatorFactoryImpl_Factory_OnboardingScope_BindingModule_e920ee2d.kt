/*
 * A public, member-less Dagger module contributed to OnboardingScope, marking
 * OnboardingNavigatorFactoryImpl as origin of one non-multibinding contribution at rank
 * Integer.MIN_VALUE.
 */
package sk.o2.mojeo2.onboarding.navigator

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.onboarding.di.OnboardingScope

@dagger.Module
@ContributesTo(OnboardingScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = OnboardingNavigatorFactoryImpl::class, rank = Integer.MIN_VALUE)
interface OnboardingNavigatorFactoryImpl_Factory_OnboardingScope_BindingModule_e920ee2d
