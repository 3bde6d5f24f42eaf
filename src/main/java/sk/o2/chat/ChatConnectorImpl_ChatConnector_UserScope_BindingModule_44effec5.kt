/*
 * Empty Dagger module contributed to UserScope, marking ChatConnectorImpl as the origin of a
 * single, non-multibinding contribution with the lowest possible rank.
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
  originClass = ChatConnectorImpl::class,
  rank = Integer.MIN_VALUE,
)
interface ChatConnectorImpl_ChatConnector_UserScope_BindingModule_44effec5
