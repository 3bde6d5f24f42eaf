/*
 * Ties ApprovalsCheckerImpl_ApprovalsChecker_SubscriberScope_BindingModule_294f390f to
 * SubscriberScope. The binding is therefore merged into the subscriber-level component, not the
 * app-wide one.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.approvals.ApprovalsCheckerImpl_ApprovalsChecker_SubscriberScope_BindingModule_294f390f
import sk.o2.base.di.SubscriberScope

public val sk_o2_approvals_ApprovalsCheckerImpl_ApprovalsChecker_SubscriberScope_BindingModule_294f390f_reference:
    KClass<ApprovalsCheckerImpl_ApprovalsChecker_SubscriberScope_BindingModule_294f390f> =
    ApprovalsCheckerImpl_ApprovalsChecker_SubscriberScope_BindingModule_294f390f::class

public val sk_o2_approvals_ApprovalsCheckerImpl_ApprovalsChecker_SubscriberScope_BindingModule_294f390f_scope0:
    KClass<SubscriberScope> = SubscriberScope::class
