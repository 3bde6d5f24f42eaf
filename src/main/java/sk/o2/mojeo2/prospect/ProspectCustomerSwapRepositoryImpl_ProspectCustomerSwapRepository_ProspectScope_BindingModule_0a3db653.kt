/*
 * Registers with Anvil a ProspectScope Dagger module for a single, non-multibound binding that
 * originates from ProspectCustomerSwapRepositoryImpl, ranked at Int.MIN_VALUE.
 */
package sk.o2.mojeo2.prospect

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import sk.o2.mojeo2.prospect.di.ProspectScope

@ContributesTo(scope = ProspectScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = ProspectCustomerSwapRepositoryImpl::class,
    rank = Int.MIN_VALUE,
)
@dagger.Module
public interface ProspectCustomerSwapRepositoryImpl_ProspectCustomerSwapRepository_ProspectScope_BindingModule_0a3db653
