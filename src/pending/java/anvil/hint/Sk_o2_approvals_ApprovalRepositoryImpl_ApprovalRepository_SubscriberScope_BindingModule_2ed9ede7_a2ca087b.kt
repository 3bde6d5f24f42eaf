/*
 * Ties ApprovalRepositoryImpl_ApprovalRepository_SubscriberScope_BindingModule_2ed9ede7 to
 * SubscriberScope. The binding is therefore merged into the subscriber-level component, not the
 * app-wide one.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.approvals.ApprovalRepositoryImpl_ApprovalRepository_SubscriberScope_BindingModule_2ed9ede7
import sk.o2.base.di.SubscriberScope

public val sk_o2_approvals_ApprovalRepositoryImpl_ApprovalRepository_SubscriberScope_BindingModule_2ed9ede7_reference:
    KClass<ApprovalRepositoryImpl_ApprovalRepository_SubscriberScope_BindingModule_2ed9ede7> =
    ApprovalRepositoryImpl_ApprovalRepository_SubscriberScope_BindingModule_2ed9ede7::class

public val sk_o2_approvals_ApprovalRepositoryImpl_ApprovalRepository_SubscriberScope_BindingModule_2ed9ede7_scope0:
    KClass<SubscriberScope> = SubscriberScope::class
