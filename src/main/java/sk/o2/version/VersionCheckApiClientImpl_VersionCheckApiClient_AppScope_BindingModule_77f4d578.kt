/*
 * Anvil contributes this module to AppScope, where @Binds makes requests for VersionCheckApiClient
 * receive VersionCheckApiClientImpl. The marker records the origin class, a single
 * non-multibinding and rank Int.MIN_VALUE.
 */
package sk.o2.version

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Binds
import dagger.Module

import sk.o2.base.di.AppScope

@Module
@ContributesTo(
  scope = AppScope::class,
)
@InternalBindingMarker(originClass = VersionCheckApiClientImpl::class, isMultibinding = false,
    rank = -2147483648)
public interface VersionCheckApiClientImpl_VersionCheckApiClient_AppScope_BindingModule_77f4d578 {
  @Binds
  public fun provide_VersionCheckApiClientImpl_VersionCheckApiClient(bind: VersionCheckApiClientImpl): VersionCheckApiClient
}
