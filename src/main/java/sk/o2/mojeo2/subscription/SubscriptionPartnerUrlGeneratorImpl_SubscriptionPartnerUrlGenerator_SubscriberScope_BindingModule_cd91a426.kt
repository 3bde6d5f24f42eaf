/*
 * Empty SubscriberScope Anvil module whose marker names SubscriptionPartnerUrlGeneratorImpl as the
 * origin of a non-multibinding binding ranked Int.MIN_VALUE.
 */
package sk.o2.mojeo2.subscription

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = SubscriptionPartnerUrlGeneratorImpl::class,
  rank = -2147483648
)
public interface
    SubscriptionPartnerUrlGeneratorImpl_SubscriptionPartnerUrlGenerator_SubscriberScope_BindingModule_cd91a426
