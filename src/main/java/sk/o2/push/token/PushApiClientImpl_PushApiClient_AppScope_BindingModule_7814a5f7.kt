/*
 * Empty Anvil module whose marker records PushApiClientImpl as a non-multibinding origin class in
 * AppScope, ranked at Int.MIN_VALUE, the lowest rank.
 */
package sk.o2.push.token

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = PushApiClientImpl::class,
  rank = -2147483648,
)
@Module
interface PushApiClientImpl_PushApiClient_AppScope_BindingModule_7814a5f7
