/*
 * Declares an empty Dagger module contributed to AppScope that binds BusinessMessagesDaoImpl as a
 * single, non-multibinding entry with rank Int.MIN_VALUE.
 */
package sk.o2.businessmessages

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@InternalBindingMarker(
  originClass = BusinessMessagesDaoImpl::class,
  isMultibinding = false,
  rank = -2_147_483_648,
)
@ContributesTo(AppScope::class)
public interface BusinessMessagesDaoImpl_BusinessMessagesDao_AppScope_BindingModule_52e0e2b5
