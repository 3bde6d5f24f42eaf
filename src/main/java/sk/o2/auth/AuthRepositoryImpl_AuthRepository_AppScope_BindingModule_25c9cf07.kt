/*
 * Empty Dagger module interface that Anvil contributes to AppScope; its InternalBindingMarker
 * names AuthRepositoryImpl as the origin of one non-multibinding binding.
 */
package sk.o2.auth

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(
  scope = AppScope::class,
)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = AuthRepositoryImpl::class,
  rank = -2147483648,
)
@Module
public interface AuthRepositoryImpl_AuthRepository_AppScope_BindingModule_25c9cf07
