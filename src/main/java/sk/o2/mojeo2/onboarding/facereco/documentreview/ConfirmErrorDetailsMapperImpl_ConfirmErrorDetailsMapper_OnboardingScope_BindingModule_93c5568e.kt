/*
 * Anvil records this Dagger module in OnboardingScope as a single, non-multibinding binding whose
 * origin class is ConfirmErrorDetailsMapperImpl, and Int.MIN_VALUE is the lowest possible rank for
 * ranking it against other contributions.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.onboarding.di.OnboardingScope

@InternalBindingMarker(isMultibinding = false, originClass = ConfirmErrorDetailsMapperImpl::class, rank = Int.MIN_VALUE)
@ContributesTo(OnboardingScope::class)
@dagger.Module
public interface ConfirmErrorDetailsMapperImpl_ConfirmErrorDetailsMapper_OnboardingScope_BindingModule_93c5568e
