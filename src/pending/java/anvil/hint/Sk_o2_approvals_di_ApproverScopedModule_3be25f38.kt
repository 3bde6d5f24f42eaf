/*
 * Ties ApproverScopedModule to SubscriberScope, so the subscriber-level component includes that
 * module.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.approvals.di.ApproverScopedModule
import sk.o2.base.di.SubscriberScope

public val sk_o2_approvals_di_ApproverScopedModule_reference: KClass<ApproverScopedModule> =
    ApproverScopedModule::class

public val sk_o2_approvals_di_ApproverScopedModule_scope0: KClass<SubscriberScope> =
    SubscriberScope::class
