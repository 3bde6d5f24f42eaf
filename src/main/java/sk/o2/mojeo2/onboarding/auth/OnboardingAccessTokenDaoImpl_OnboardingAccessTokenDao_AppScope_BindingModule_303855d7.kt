/*
 * Empty Anvil module merged into AppScope components; its marker names
 * OnboardingAccessTokenDaoImpl as the origin of a single, non-multibinding binding at rank
 * Int.MIN_VALUE.
 */
package sk.o2.mojeo2.onboarding.auth

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@InternalBindingMarker(
  originClass = OnboardingAccessTokenDaoImpl::class,
  rank = Int.MIN_VALUE,
  isMultibinding = false,
)
@ContributesTo(
  scope = AppScope::class,
)
interface OnboardingAccessTokenDaoImpl_OnboardingAccessTokenDao_AppScope_BindingModule_303855d7
