/*
 * Ties ApprovalsApiClientImpl_ApprovalsApiClient_SubscriberScope_BindingModule_fde54b2d to
 * SubscriberScope. The API client binding is therefore merged into the subscriber-level component,
 * not the app-wide one.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.approvals.remote.ApprovalsApiClientImpl_ApprovalsApiClient_SubscriberScope_BindingModule_fde54b2d
import sk.o2.base.di.SubscriberScope

public val sk_o2_approvals_remote_ApprovalsApiClientImpl_ApprovalsApiClient_SubscriberScope_BindingModule_fde54b2d_reference:
    KClass<ApprovalsApiClientImpl_ApprovalsApiClient_SubscriberScope_BindingModule_fde54b2d> =
    ApprovalsApiClientImpl_ApprovalsApiClient_SubscriberScope_BindingModule_fde54b2d::class

public val sk_o2_approvals_remote_ApprovalsApiClientImpl_ApprovalsApiClient_SubscriberScope_BindingModule_fde54b2d_scope0:
    KClass<SubscriberScope> = SubscriberScope::class
