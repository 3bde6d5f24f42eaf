/*
 * Empty Anvil module merged into SubscriberScope. Its marker ties it to
 * SubordinateSubscribersApiClientImpl as a single binding rather than a multibinding entry, ranked
 * Int.MIN_VALUE.
 */
package sk.o2.mojeo2.subscriber

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = SubordinateSubscribersApiClientImpl::class,
  rank = -2147483648
)
public interface
    SubordinateSubscribersApiClientImpl_SubordinateSubscribersApiClient_SubscriberScope_BindingModule_52aa0cf2
