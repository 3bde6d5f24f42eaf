/*
 * Empty Dagger module contributed to SubscriberScope. Its marker names
 * Bundling2SapOperationalStateProviderImpl as the origin of a single, non-multibound binding.
 */
package sk.o2.mojeo2.bundling2

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.SubscriberScope

@ContributesTo(
    scope = SubscriberScope::class
)
@InternalBindingMarker(
    isMultibinding = false,
    rank = Int.MIN_VALUE,
    originClass = Bundling2SapOperationalStateProviderImpl::class,
)
@dagger.Module
public interface Bundling2SapOperationalStateProviderImpl_Bundling2SapOperationalStateProvider_SubscriberScope_BindingModule_7d23c7be
