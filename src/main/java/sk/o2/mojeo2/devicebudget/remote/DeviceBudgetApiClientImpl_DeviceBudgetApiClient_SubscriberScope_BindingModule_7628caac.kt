/*
 * Contributes a binding to SubscriberScope whose origin is DeviceBudgetApiClientImpl. It is a
 * single binding, not a multibinding, at the lowest rank.
 */
package sk.o2.mojeo2.devicebudget.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Module
@InternalBindingMarker(
    originClass = DeviceBudgetApiClientImpl::class,
    rank = -2147483648,
    isMultibinding = false,
)
public interface DeviceBudgetApiClientImpl_DeviceBudgetApiClient_SubscriberScope_BindingModule_7628caac
