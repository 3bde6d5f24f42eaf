/*
 * Adds an empty Dagger module to AppScope that carries a single, non-multibinding marker for
 * DeviceBudgetDaoImpl, so that binding becomes part of the app-level graph.
 */
package sk.o2.mojeo2.devicebudget

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = DeviceBudgetDaoImpl::class,
    rank = -2147483648,
)
@dagger.Module
public interface DeviceBudgetDaoImpl_DeviceBudgetDao_AppScope_BindingModule_a4cff749
