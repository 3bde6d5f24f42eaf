/*
 * Dagger module that Anvil contributes to UserScope, binding UserApiClientImpl as UserApiClient in
 * user-scoped graphs.
 */
package sk.o2.user

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds
import dagger.Module
import sk.o2.base.di.UserScope

@ContributesTo(scope = UserScope::class)
@InternalBindingMarker(
    originClass = UserApiClientImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
@Module
internal interface UserApiClientImpl_UserApiClient_UserScope_BindingModule_464ac0e7 {
  /**
   * Binds has no body; Dagger supplies the injected UserApiClientImpl wherever UserApiClient is
   * requested.
   */
  @Binds
  public fun binding(delegate: UserApiClientImpl): UserApiClient
}
