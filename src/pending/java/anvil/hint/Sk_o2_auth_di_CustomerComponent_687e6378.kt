/*
 * Ties CustomerComponent to UserScope, so the UserScope component merges it in.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.di.CustomerComponent
import sk.o2.base.di.UserScope

public val sk_o2_auth_di_CustomerComponent_reference: KClass<CustomerComponent> =
    CustomerComponent::class

public val sk_o2_auth_di_CustomerComponent_scope0: KClass<UserScope> = UserScope::class
