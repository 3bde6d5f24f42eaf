/*
 * Marks an empty Dagger module as contributed to SubscriberScope. It records a single binding, not
 * a multibinding, that originates in DraraTecApiClientImpl. Its rank is Int.MIN_VALUE, the lowest
 * Int value.
 */
package sk.o2.mojeo2.draratec.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Module

import sk.o2.base.di.SubscriberScope

@InternalBindingMarker(
    isMultibinding = false,
    originClass = DraraTecApiClientImpl::class,
    rank = -2147483648
)
@Module
@ContributesTo(scope = SubscriberScope::class)
interface KidSimApiClientImpl_KidSimApiClient_SubscriberScope_BindingModule_52f5c2ba
