/*
 * Ties ApprovalsModule to SubscriberScope, so the subscriber-level component includes that module.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.approvals.di.ApprovalsModule
import sk.o2.base.di.SubscriberScope

public val sk_o2_approvals_di_ApprovalsModule_reference: KClass<ApprovalsModule> =
    ApprovalsModule::class

public val sk_o2_approvals_di_ApprovalsModule_scope0: KClass<SubscriberScope> =
    SubscriberScope::class
