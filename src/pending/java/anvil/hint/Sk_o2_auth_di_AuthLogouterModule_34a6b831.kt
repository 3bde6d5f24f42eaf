/*
 * Ties AuthLogouterModule to AppScope, so components that merge AppScope include it.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.di.AuthLogouterModule
import sk.o2.base.di.AppScope

public val sk_o2_auth_di_AuthLogouterModule_reference: KClass<AuthLogouterModule> =
    AuthLogouterModule::class

public val sk_o2_auth_di_AuthLogouterModule_scope0: KClass<AppScope> = AppScope::class
