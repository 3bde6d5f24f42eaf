/*
 * Adds an empty Dagger module to SubscriberScope that carries the binding marker for
 * DeviceBudgetRepositoryImpl, so the repository is bound in the subscriber graph and not the app
 * graph.
 */
package sk.o2.mojeo2.devicebudget

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = DeviceBudgetRepositoryImpl::class,
    rank = -2147483648,
)
@dagger.Module
public interface DeviceBudgetRepositoryImpl_DeviceBudgetRepository_SubscriberScope_BindingModule_d190acfc
