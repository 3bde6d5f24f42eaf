/*
 * Anvil marker that records CountryRepositoryImpl as the origin of a single binding at rank
 * Integer.MIN_VALUE. It is merged into the OnboardingScope component rather than AppScope.
 */
package sk.o2.country

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.onboarding.di.OnboardingScope

@Module
@ContributesTo(OnboardingScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = CountryRepositoryImpl::class, rank =
    Integer.MIN_VALUE)
public interface CountryRepositoryImpl_CountryRepository_OnboardingScope_BindingModule_7e70c292
