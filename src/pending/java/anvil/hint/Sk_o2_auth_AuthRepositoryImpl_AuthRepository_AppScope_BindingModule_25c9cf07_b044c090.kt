/*
 * Ties AuthRepositoryImpl_AuthRepository_AppScope_BindingModule_25c9cf07 to AppScope. Components
 * that merge AppScope then include this binding module.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.AuthRepositoryImpl_AuthRepository_AppScope_BindingModule_25c9cf07
import sk.o2.base.di.AppScope

public val sk_o2_auth_AuthRepositoryImpl_AuthRepository_AppScope_BindingModule_25c9cf07_reference:
    KClass<AuthRepositoryImpl_AuthRepository_AppScope_BindingModule_25c9cf07> =
    AuthRepositoryImpl_AuthRepository_AppScope_BindingModule_25c9cf07::class

public val sk_o2_auth_AuthRepositoryImpl_AuthRepository_AppScope_BindingModule_25c9cf07_scope0:
    KClass<AppScope> = AppScope::class
