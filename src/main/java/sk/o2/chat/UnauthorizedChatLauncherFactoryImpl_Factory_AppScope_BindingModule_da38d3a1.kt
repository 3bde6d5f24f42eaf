/*
 * Empty Dagger module contributed to AppScope, marking UnauthorizedChatLauncherFactoryImpl as the
 * origin of a single, non-multibinding contribution at the lowest rank.
 */
package sk.o2.chat

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = UnauthorizedChatLauncherFactoryImpl::class,
  rank = Integer.MIN_VALUE,
)
public interface UnauthorizedChatLauncherFactoryImpl_Factory_AppScope_BindingModule_da38d3a1
