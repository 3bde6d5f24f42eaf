/*
 * A second empty SubscriberScope Anvil module whose marker has the same origin class, multibinding
 * flag and rank as the one above, differing only in its name suffix.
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
  originClass = SubscriberRepositoryImpl::class,
  rank = -2147483648
)
public interface
    SubscriberRepositoryImpl_SubscriberRepository_SubscriberScope_BindingModule_953b9cb3
