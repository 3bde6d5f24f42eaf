package sk.o2.mojeo2.draratec

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.SubscriberScope

/**
 * Binds DraraTecRepositoryImpl as DraraTecRepository for each subscriber. Int.MIN_VALUE is the lowest
 * rank, so any contribution with a higher rank replaces it.
 */
@Module
@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(
    originClass = DraraTecRepositoryImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
interface DraraTecRepositoryImpl_DraraTecRepository_SubscriberScope_BindingModule_5b2785f6
