/*
 * Empty Dagger module contributed to UserScope, marking ChatLauncherFactoryImpl as the origin of a
 * single, non-multibinding contribution with the lowest rank.
 */
package sk.o2.chat

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.UserScope

@ContributesTo(UserScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = ChatLauncherFactoryImpl::class,
  rank = Integer.MIN_VALUE,
)
interface ChatLauncherFactoryImpl_Factory_UserScope_BindingModule_2ce08c90
