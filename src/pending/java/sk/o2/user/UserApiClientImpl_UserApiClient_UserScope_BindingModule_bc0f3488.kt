/*
 * Empty Dagger module contributed to UserScope, marking UserApiClientImpl as a non-multibinding
 * origin with rank Int.MIN_VALUE, the lowest Int.
 */
package sk.o2.user

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.UserScope

@ContributesTo(UserScope::class)
@Module
@InternalBindingMarker(
  originClass = UserApiClientImpl::class,
  isMultibinding = false,
  rank = -2147483648,
)
public interface UserApiClientImpl_UserApiClient_UserScope_BindingModule_bc0f3488
