/*
 * Empty Dagger module whose annotations carry the binding metadata: @ContributesTo merges it into
 * SubscriberScope components, and isMultibinding = false registers a single binding, not a set
 * entry.
 */
package sk.o2.services.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Module

import sk.o2.base.di.SubscriberScope

/**
 * Binding module for [ServiceApiClientImpl], contributed to [SubscriberScope].
 */
@ContributesTo(scope = SubscriberScope::class)
@InternalBindingMarker(
  originClass = ServiceApiClientImpl::class,
  isMultibinding = false,
  rank = -2147483648,
)
@Module
public interface ServiceApiClientImpl_ServiceApiClient_SubscriberScope_BindingModule_d90fce4a
