/*
 * Dagger module contributed to AppScope that marks ChatApiClientImpl as the origin of one binding,
 * not a multibinding, through its InternalBindingMarker.
 */
package sk.o2.chat.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = ChatApiClientImpl::class,
  isMultibinding = false,
  rank = -2147483648,
)
public interface ChatApiClientImpl_ChatApiClient_AppScope_BindingModule_d06fa473
