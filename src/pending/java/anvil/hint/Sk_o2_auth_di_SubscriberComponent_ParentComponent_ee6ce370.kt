/*
 * Ties SubscriberComponent.ParentComponent to CustomerScope, so the customer-level component gains
 * what it needs to create subscriber subcomponents.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.di.SubscriberComponent
import sk.o2.base.di.CustomerScope

public val sk_o2_auth_di_SubscriberComponent_ParentComponent_reference:
    KClass<SubscriberComponent.ParentComponent> = SubscriberComponent.ParentComponent::class

public val sk_o2_auth_di_SubscriberComponent_ParentComponent_scope0: KClass<CustomerScope> =
    CustomerScope::class
