/*
 * Empty Dagger module contributed to UserScope, marking UserRepositoryImpl as a non-multibinding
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
  originClass = UserRepositoryImpl::class,
  isMultibinding = false,
  rank = -2147483648,
)
public interface UserRepositoryImpl_UserRepository_UserScope_BindingModule_b0c60586
