/*
 * Declares no members, so its annotations carry the binding. They mark OtpApiClientImpl as a
 * single binding, not a multibinding, and merge this module into components of SubscriberScope.
 */
package sk.o2.mojeo2.otp.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.SubscriberScope

/**
 * Generated binding module for sk.o2.mojeo2.otp.remote.OtpApiClientImpl
 */
@dagger.Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = OtpApiClientImpl::class,
  rank = -2147483648,
)
@ContributesTo(scope = SubscriberScope::class)
public interface OtpApiClientImpl_OtpApiClient_SubscriberScope_BindingModule_a1db2a60
