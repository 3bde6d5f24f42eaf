/*
 * Anvil binding module for OnboardingStateRepositoryImpl, contributed to AppScope under the
 * OnboardingStateRepository name. It has no members, and InternalBindingMarker records rank
 * Integer.MIN_VALUE and not a multibinding.
 */
package sk.o2.mojeo2.onboarding

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
    originClass = OnboardingStateRepositoryImpl::class,
    rank = Integer.MIN_VALUE,
    isMultibinding = false
)
@ContributesTo(AppScope::class)
@Module
interface OnboardingStateRepositoryImpl_OnboardingStateRepository_AppScope_BindingModule_c8c47bfc
