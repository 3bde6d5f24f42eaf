/*
 * Ties SubscriberComponent to CustomerScope, so the CustomerScope component merges it in.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.di.SubscriberComponent
import sk.o2.base.di.CustomerScope

public val sk_o2_auth_di_SubscriberComponent_reference: KClass<SubscriberComponent> =
    SubscriberComponent::class

public val sk_o2_auth_di_SubscriberComponent_scope0: KClass<CustomerScope> = CustomerScope::class
