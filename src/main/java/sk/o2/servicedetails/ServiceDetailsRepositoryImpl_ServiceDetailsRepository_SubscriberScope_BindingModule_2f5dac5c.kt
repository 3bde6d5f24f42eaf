/*
 * Binds ServiceDetailsRepositoryImpl as a single, non-multibinding implementation in
 * SubscriberScope through annotations alone.
 */
package sk.o2.servicedetails

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

/**
 * The repository's scope is SubscriberScope, while both DAO bindings sit in AppScope.
 */
@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(
    originClass = ServiceDetailsRepositoryImpl::class,
    isMultibinding = false,
    rank = -2147483648,
)
@Module
public interface ServiceDetailsRepositoryImpl_ServiceDetailsRepository_SubscriberScope_BindingModule_2f5dac5c
