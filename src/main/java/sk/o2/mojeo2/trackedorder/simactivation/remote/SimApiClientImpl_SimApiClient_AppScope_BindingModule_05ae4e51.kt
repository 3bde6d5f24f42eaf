/*
 * Declares a Dagger module that Anvil contributes to the AppScope component. Its marker records
 * SimApiClientImpl as the origin of a single binding that is not a multibinding. The interface
 * declares no members.
 */
package sk.o2.mojeo2.trackedorder.simactivation.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = SimApiClientImpl::class, rank = -2_147_483_648)
interface SimApiClientImpl_SimApiClient_AppScope_BindingModule_05ae4e51
