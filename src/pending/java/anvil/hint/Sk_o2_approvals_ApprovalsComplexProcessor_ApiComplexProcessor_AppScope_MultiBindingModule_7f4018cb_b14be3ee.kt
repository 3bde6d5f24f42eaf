/*
 * Ties ApprovalsComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_7f4018cb to
 * AppScope. Unlike the other approvals hints, this multibinding contribution merges app-wide
 * rather than per subscriber.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.approvals.ApprovalsComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_7f4018cb
import sk.o2.base.di.AppScope

public val sk_o2_approvals_ApprovalsComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_7f4018cb_reference:
    KClass<ApprovalsComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_7f4018cb> =
    ApprovalsComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_7f4018cb::class

public val sk_o2_approvals_ApprovalsComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_7f4018cb_scope0:
    KClass<AppScope> = AppScope::class
