/*
 * Ties UserComponent.ParentComponent to AppScope, so the app-wide component gains what it needs to
 * create user subcomponents.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.di.UserComponent
import sk.o2.base.di.AppScope

public val sk_o2_auth_di_UserComponent_ParentComponent_reference:
    KClass<UserComponent.ParentComponent> = UserComponent.ParentComponent::class

public val sk_o2_auth_di_UserComponent_ParentComponent_scope0: KClass<AppScope> = AppScope::class
