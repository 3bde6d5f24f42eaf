/*
 * Empty Dagger module that Anvil contributes to OnboardingScope, with a marker naming
 * TransactionTypeSelectorImpl as its single origin class, not a multibinding.
 */
package sk.o2.mojeo2.onboarding.domain

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.onboarding.di.OnboardingScope

/**
 * The marker's rank is Int.MIN_VALUE, the lowest value the field can hold.
 */
@Module
@ContributesTo(OnboardingScope::class)
@InternalBindingMarker(
  originClass = TransactionTypeSelectorImpl::class,
  rank = -2147483648,
  isMultibinding = false,
)
public interface TransactionTypeSelectorImpl_TransactionTypeSelector_OnboardingScope_BindingModule_c59fac92
