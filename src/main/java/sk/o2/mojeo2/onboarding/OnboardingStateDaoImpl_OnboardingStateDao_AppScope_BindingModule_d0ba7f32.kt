/*
 * Anvil binding module for OnboardingStateDaoImpl, contributed to AppScope under the
 * OnboardingStateDao name. It has no members, and InternalBindingMarker records rank
 * Integer.MIN_VALUE and not a multibinding.
 */
package sk.o2.mojeo2.onboarding

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
    originClass = OnboardingStateDaoImpl::class,
    rank = java.lang.Integer.MIN_VALUE,
    isMultibinding = false
)
@ContributesTo(AppScope::class)
@Module
interface OnboardingStateDaoImpl_OnboardingStateDao_AppScope_BindingModule_d0ba7f32
