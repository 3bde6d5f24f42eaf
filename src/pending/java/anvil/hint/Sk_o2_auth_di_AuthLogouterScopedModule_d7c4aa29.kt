/*
 * Ties AuthLogouterScopedModule to AppScope, so components that merge AppScope include it.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.di.AuthLogouterScopedModule
import sk.o2.base.di.AppScope

public val sk_o2_auth_di_AuthLogouterScopedModule_reference: KClass<AuthLogouterScopedModule> =
    AuthLogouterScopedModule::class

public val sk_o2_auth_di_AuthLogouterScopedModule_scope0: KClass<AppScope> = AppScope::class
