/*
 * Empty Dagger module contributed to SubscriberScope; its marker names
 * LegacyBundlingAvailabilityProviderImpl as the origin of a single, non-multibinding binding with
 * rank set to Int.MIN_VALUE.
 */
package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(
  scope = SubscriberScope::class,
)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = LegacyBundlingAvailabilityProviderImpl::class,
  rank = Int.MIN_VALUE,
)
public interface LegacyBundlingAvailabilityProviderImpl_LegacyBundlingAvailabilityProvider_SubscriberScope_BindingModule_69d88af6
