/*
 * Registers with Anvil an AppScope Dagger module for a single, non-multibound binding that
 * originates from ProspectDaoImpl, ranked at Int.MIN_VALUE.
 */
package sk.o2.mojeo2.prospect

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = ProspectDaoImpl::class,
    rank = Int.MIN_VALUE,
)
@dagger.Module
public interface ProspectDaoImpl_ProspectDao_AppScope_BindingModule_09e8eea1
