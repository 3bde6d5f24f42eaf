/*
 * Registers RegisteredCardApiClientImpl as a single, non-multibinding binding in SubscriberScope,
 * through annotations alone.
 */
package sk.o2.registeredcard.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

/**
 * Changing this scope moves the binding to another component.
 */
@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(
    originClass = RegisteredCardApiClientImpl::class,
    isMultibinding = false,
    rank = -2147483648,
)
@Module
public interface RegisteredCardApiClientImpl_RegisteredCardApiClient_SubscriberScope_BindingModule_94f7260d
