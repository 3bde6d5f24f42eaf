package sk.o2.mojeo2.velsario.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

/**
 * Interface to allow contributing dagger bindings to a dagger component. Used to bind
 *
 * [sk.o2.mojeo2.velsario.remote.VelsaRioApiClientImpl] as a
 * [sk.o2.mojeo2.velsario.remote.VelsaRioApiClient].
 */
@Module
@ContributesTo(
    scope = SubscriberScope::class,
)
/**
 * Binds VelsaRioApiClientImpl as the single VelsaRioApiClient, not a multibinding.
 * Rank Int.MIN_VALUE is the lowest Anvil rank, so any competing contribution outranks this one.
 */
@InternalBindingMarker(
    isMultibinding = false,
    originClass = VelsaRioApiClientImpl::class,
    rank = Int.MIN_VALUE,
)
interface VelsaRioApiClientImpl_VelsaRioApiClient_SubscriberScope_BindingModule_bcf08cd4
