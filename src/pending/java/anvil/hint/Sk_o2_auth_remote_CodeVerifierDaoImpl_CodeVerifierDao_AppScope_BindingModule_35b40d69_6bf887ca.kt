/*
 * Ties CodeVerifierDaoImpl_CodeVerifierDao_AppScope_BindingModule_35b40d69 to AppScope. Components
 * that merge AppScope then include this binding module.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.remote.CodeVerifierDaoImpl_CodeVerifierDao_AppScope_BindingModule_35b40d69
import sk.o2.base.di.AppScope

public val sk_o2_auth_remote_CodeVerifierDaoImpl_CodeVerifierDao_AppScope_BindingModule_35b40d69_reference:
    KClass<CodeVerifierDaoImpl_CodeVerifierDao_AppScope_BindingModule_35b40d69> =
    CodeVerifierDaoImpl_CodeVerifierDao_AppScope_BindingModule_35b40d69::class

public val sk_o2_auth_remote_CodeVerifierDaoImpl_CodeVerifierDao_AppScope_BindingModule_35b40d69_scope0:
    KClass<AppScope> = AppScope::class
