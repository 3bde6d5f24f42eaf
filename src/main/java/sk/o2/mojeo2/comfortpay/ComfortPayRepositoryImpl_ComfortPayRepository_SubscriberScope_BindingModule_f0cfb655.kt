/*
 * Contributes an empty Dagger module to SubscriberScope, marked as a single non-multibound binding
 * originating from ComfortPayRepositoryImpl with the lowest rank, Int.MIN_VALUE.
 */
package sk.o2.mojeo2.comfortpay

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = ComfortPayRepositoryImpl::class,
    rank = Int.MIN_VALUE,
)
@dagger.Module
interface ComfortPayRepositoryImpl_ComfortPayRepository_SubscriberScope_BindingModule_f0cfb655
