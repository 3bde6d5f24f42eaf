/*
 * Ties UserLoggedOutUiHelperImpl_UserLoggedOutUiHelper_AppScope_BindingModule_0fec8104 to
 * AppScope. Any component that merges AppScope can find and include this binding module.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.acitivtyuihelper.UserLoggedOutUiHelperImpl_UserLoggedOutUiHelper_AppScope_BindingModule_0fec8104
import sk.o2.base.di.AppScope

public val sk_o2_acitivtyuihelper_UserLoggedOutUiHelperImpl_UserLoggedOutUiHelper_AppScope_BindingModule_0fec8104_reference:
    KClass<UserLoggedOutUiHelperImpl_UserLoggedOutUiHelper_AppScope_BindingModule_0fec8104> =
    UserLoggedOutUiHelperImpl_UserLoggedOutUiHelper_AppScope_BindingModule_0fec8104::class

public val sk_o2_acitivtyuihelper_UserLoggedOutUiHelperImpl_UserLoggedOutUiHelper_AppScope_BindingModule_0fec8104_scope0:
    KClass<AppScope> = AppScope::class
