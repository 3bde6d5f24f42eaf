/*
 * Ties UserComponent to AppScope, so the AppScope component merges it in.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.di.UserComponent
import sk.o2.base.di.AppScope

public val sk_o2_auth_di_UserComponent_reference: KClass<UserComponent> = UserComponent::class

public val sk_o2_auth_di_UserComponent_scope0: KClass<AppScope> = AppScope::class
