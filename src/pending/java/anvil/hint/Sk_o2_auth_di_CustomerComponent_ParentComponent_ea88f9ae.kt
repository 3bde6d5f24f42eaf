/*
 * Ties CustomerComponent.ParentComponent to UserScope, so the UserScope component gains what it
 * needs to create customer subcomponents.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.di.CustomerComponent
import sk.o2.base.di.UserScope

public val sk_o2_auth_di_CustomerComponent_ParentComponent_reference:
    KClass<CustomerComponent.ParentComponent> = CustomerComponent.ParentComponent::class

public val sk_o2_auth_di_CustomerComponent_ParentComponent_scope0: KClass<UserScope> =
    UserScope::class
