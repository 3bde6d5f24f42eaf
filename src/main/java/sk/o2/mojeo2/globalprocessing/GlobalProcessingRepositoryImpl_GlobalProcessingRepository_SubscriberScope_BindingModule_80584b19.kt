/*
 * Uses Anvil marker annotations on an empty module interface to contribute
 * GlobalProcessingRepositoryImpl to the SubscriberScope graph as a single binding.
 */
package sk.o2.mojeo2.globalprocessing

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

/**
 * isMultibinding = false keeps this as one binding rather than a set entry. A rank of
 * Int.MIN_VALUE is the lowest Int value.
 */
@Module
@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = GlobalProcessingRepositoryImpl::class,
  rank = Int.MIN_VALUE,
)
public interface GlobalProcessingRepositoryImpl_GlobalProcessingRepository_SubscriberScope_BindingModule_80584b19
