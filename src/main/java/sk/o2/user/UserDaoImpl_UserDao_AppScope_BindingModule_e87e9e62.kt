/*
 * Dagger module that Anvil contributes to AppScope, binding UserDaoImpl as the implementation of
 * UserDao in that scope's graph.
 */
package sk.o2.user

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
    originClass = UserDaoImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
@Module
internal interface UserDaoImpl_UserDao_AppScope_BindingModule_e87e9e62 {
  /**
   * Binds needs no body; Dagger routes UserDao requests to the UserDaoImpl binding.
   */
  @Binds
  public fun binding(delegate: UserDaoImpl): UserDao
}
