/*
 * Ties DynatraceCookieGenerator_AuthCookieGenerator_AppScope_BindingModule_d2503a74 to AppScope.
 * Components that merge AppScope then include this binding module.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.remote.DynatraceCookieGenerator_AuthCookieGenerator_AppScope_BindingModule_d2503a74
import sk.o2.base.di.AppScope

public val sk_o2_auth_remote_DynatraceCookieGenerator_AuthCookieGenerator_AppScope_BindingModule_d2503a74_reference:
    KClass<DynatraceCookieGenerator_AuthCookieGenerator_AppScope_BindingModule_d2503a74> =
    DynatraceCookieGenerator_AuthCookieGenerator_AppScope_BindingModule_d2503a74::class

public val sk_o2_auth_remote_DynatraceCookieGenerator_AuthCookieGenerator_AppScope_BindingModule_d2503a74_scope0:
    KClass<AppScope> = AppScope::class
