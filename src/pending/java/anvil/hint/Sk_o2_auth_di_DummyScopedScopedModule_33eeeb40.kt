/*
 * Ties DummyScopedScopedModule to UserScope, so the UserScope component includes it.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.di.DummyScopedScopedModule
import sk.o2.base.di.UserScope

public val sk_o2_auth_di_DummyScopedScopedModule_reference: KClass<DummyScopedScopedModule> =
    DummyScopedScopedModule::class

public val sk_o2_auth_di_DummyScopedScopedModule_scope0: KClass<UserScope> = UserScope::class
