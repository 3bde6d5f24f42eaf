/*
 * Ties AuthApiClientModule to AppScope, so the app-wide component includes that module.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.remote.di.AuthApiClientModule
import sk.o2.base.di.AppScope

public val sk_o2_auth_remote_di_AuthApiClientModule_reference: KClass<AuthApiClientModule> =
    AuthApiClientModule::class

public val sk_o2_auth_remote_di_AuthApiClientModule_scope0: KClass<AppScope> = AppScope::class
