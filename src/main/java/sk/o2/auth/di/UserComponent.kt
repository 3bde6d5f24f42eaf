/*
 * Declares the UserScope subcomponent, which Anvil nests under AppScope and which exposes a
 * UserApiClient. Unlike the customer and subscriber components, it binds no instance: the parent
 * interface, contributed to AppScope, creates it directly through createUserComponent().
 */
package sk.o2.auth.di

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope
import sk.o2.base.di.ScopableComponent
import sk.o2.base.di.SingleInstance
import sk.o2.base.di.UserScope
import sk.o2.user.UserApiClient

@SingleInstance
@ContributesSubcomponent(parentScope = AppScope::class, scope = UserScope::class)
public interface UserComponent : ScopableComponent {
  public val userApiClient: UserApiClient

  @ContributesTo(AppScope::class)
  public interface ParentComponent : ScopableComponent {
    public fun createUserComponent(): UserComponent
  }
}
