/*
 * Declares an empty Dagger module contributed to SubscriberScope, marking BundlingRepositoryImpl
 * as the origin of a single (non-multi) binding at rank Int.MIN_VALUE.
 */
package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@InternalBindingMarker(
    isMultibinding = false,
    rank = Int.MIN_VALUE,
    originClass = BundlingRepositoryImpl::class,
)
@ContributesTo(SubscriberScope::class)
@Module
public interface BundlingRepositoryImpl_BundlingRepository_SubscriberScope_BindingModule_eb551c3b
