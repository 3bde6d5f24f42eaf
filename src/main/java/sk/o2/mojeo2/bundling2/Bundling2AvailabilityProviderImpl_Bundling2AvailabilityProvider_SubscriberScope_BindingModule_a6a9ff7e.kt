/*
 * An empty Dagger module contributed to the subscriber scope. Its marker records
 * Bundling2AvailabilityProviderImpl as the origin of one non-multibinding binding.
 */
package sk.o2.mojeo2.bundling2

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@InternalBindingMarker(isMultibinding = false, originClass =
    Bundling2AvailabilityProviderImpl::class, rank = -2_147_483_648)
@ContributesTo(SubscriberScope::class)
@Module
public interface Bundling2AvailabilityProviderImpl_Bundling2AvailabilityProvider_SubscriberScope_BindingModule_a6a9ff7e
